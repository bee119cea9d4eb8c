/*
 * License entry of a picture string and IsSelect flag, shaped like LicenseInfoBean.
 */
package com.cyvozo.app.mine.bean.response;

public class LicenseInfo {
    public String Pic;//经营许可证
    public boolean IsSelect;//是否有选项
}
