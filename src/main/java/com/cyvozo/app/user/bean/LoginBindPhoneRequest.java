/*
 * Request body for loginBindPhone, whose only content is the BindTrace.
 */
package com.cyvozo.app.user.bean;

public class LoginBindPhoneRequest {
    public String BindTrace;
}
