/*
 * One license entry: a picture string and an IsSelect flag.
 */
package com.cyvozo.app.mine.bean;

public class LicenseInfoBean {
    public String Pic;//经营许可证
    public boolean IsSelect;//是否有选项
}
