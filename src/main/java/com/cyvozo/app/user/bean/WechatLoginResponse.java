/*
 * Reply to weChatLogin, which carries a BindTrace alongside the usual Sign, row count and store
 * list.
 */
package com.cyvozo.app.user.bean;

import java.util.ArrayList;

public class WechatLoginResponse {

    public String Sign;
    public String BindTrace;
    public int TotalRows;
    public ArrayList<StoreInfo> List;
}
