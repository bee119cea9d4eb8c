/*
 * Request body for sendBindPhone, in which Gson writes only the Tel field.
 */
package com.cyvozo.app.user.bean;

public class SendBindPhoneRequest {
    public String Tel;
}
