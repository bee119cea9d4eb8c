/*
 * Request body for weChatLogin, carrying the OpenId and the Unionid.
 */
package com.cyvozo.app.user.bean;

public class WechatLoginRequest {
    public String OpenId;
    public String Unionid;

}
