/*
 * Plain holder pairing a Sign string with a mobile string.
 */
package com.cyvozo.common.bean;

public class SignBean {
    public String Sign;
    public String mobile;

}
