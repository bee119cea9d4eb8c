/*
 * Refused certification details held by GetStoreInfoResponse: owner name, phone, business type,
 * card, license id, WeChat data, and license, rental and card pictures. It has the same fields as
 * RefuseInfoBean, except that ManageLicensePics is typed as Licenses.
 */
package com.cyvozo.app.mine.bean.response;

import com.cyvozo.app.mine.bean.BossCardPicBean;
import com.cyvozo.app.mine.bean.WechatBean;

public class RefuseStoreInfo {

    public String BossName;
    public String BossTel;
    public String BussinessType;
    public String BossCard;
    public String BusinessLicenseId;
    public WechatBean Wechat;
    public String BusinessLicensePic;
    public String LicensedPharmacistPic;
    public Licenses  ManageLicensePics;
    public String RentalContractPic;
    public BossCardPicBean BossCardPic;

}
