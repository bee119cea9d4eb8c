/*
 * Request body that checkVcodeByLoginBindPhone serialises with Gson, carrying the trace, phone and
 * code.
 */
package com.cyvozo.app.user.bean;

public class CheckVcodeByLoginBindPhoneRequest {
    public String BindTrace;
    public String Tel;
    public String Vcode;
}
