/*
 * Holds tokens, signatures, phone, password, code and store id as public string fields with no
 * logic, ready to be serialised as a user request.
 */
package com.cyvozo.app.user.bean;

public class BaseUserRequest {
    public String BindToken;
    public String Sign;
    public String BusinessUserToken;
    public String WechatOpenId;
    public String WechatUnionId;
    public String Tel;
    public String PassWord;
    public String Vcode;
    public String UserTel;
    public String BindSign;
    public String StoreId;
}
