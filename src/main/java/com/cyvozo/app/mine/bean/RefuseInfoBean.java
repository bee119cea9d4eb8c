/*
 * Owner and license details of a refused certification: name, phone, business type, card, business
 * license, WeChat data, and license, rental and card pictures. It is Serializable and shaped like
 * RefuseStoreInfo, but uses ManageLicenseBean for the license pictures.
 */
package com.cyvozo.app.mine.bean;

import java.io.Serializable;

public class RefuseInfoBean implements Serializable{

    public String BossName;
    public String BossTel;
    public String BussinessType;
    public String BossCard;
    public String BusinessLicenseId;
    public WechatBean Wechat;
    public String BusinessLicensePic;
    public String LicensedPharmacistPic;
    public ManageLicenseBean ManageLicensePics;
    public String RentalContractPic;
    public BossCardPicBean BossCardPic;
}
