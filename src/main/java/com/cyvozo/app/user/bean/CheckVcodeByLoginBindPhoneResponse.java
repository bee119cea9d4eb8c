/*
 * Reply to the code check, made of a single IsBind flag that Gson fills from the response.
 */
package com.cyvozo.app.user.bean;

public class CheckVcodeByLoginBindPhoneResponse {
    public boolean IsBind;
}
