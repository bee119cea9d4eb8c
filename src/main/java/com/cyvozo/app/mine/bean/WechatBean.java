/*
 * WeChat account number together with a code picture string.
 */
package com.cyvozo.app.mine.bean;

public class WechatBean {
    public String Number;
    public String CodePic;
}
