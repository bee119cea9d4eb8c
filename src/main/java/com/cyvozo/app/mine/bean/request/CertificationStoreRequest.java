/*
 * Collects store certification input in one Serializable object: owner data, store name,
 * description and phone, picture strings, address with province, city and area codes and
 * coordinates, and opening hours split into hour and minute ints. Card pictures appear both as
 * top-level Front and Back and inside BossCardPic, and the WeChat code picture both as CodePic and
 * inside Wechat.
 */
package com.cyvozo.app.mine.bean.request;

import com.cyvozo.app.mine.bean.BossCardPicBean;
import com.cyvozo.app.mine.bean.ManageLicenseBean;
import com.cyvozo.app.mine.bean.WechatBean;

import java.io.Serializable;

/**
 *description :  认证入驻实体类
 */
public class CertificationStoreRequest implements Serializable {
    public String BossTel;
    /**
     * Boxed Double, so an unset coordinate stays null, while the int fields such as City or
     * StartWorkHour default to 0.
     */
    public Double Longitude;
    public Double Latitude;
    public String Location;
    public String CodePic;
    public int City;
    public String BusinessLicensePic;
    /**
     * Opening and closing times are separate hour and minute ints here, not the time strings used
     * in StoreBean.
     */
    public int OffWorkHour;
    public int OffWorkMinute;
    public String Front;
    public String BossCard;
    public int Province;
    public String BussinessType;
    public String RentalContractPic;
    public String StoreDesc;
    public String BusinessLicenseId;
    public WechatBean Wechat;
    public String LicensedPharmacistPic;
    public int StartWorkMinute;
    public int Area;
    public String BossName;
    public BossCardPicBean BossCardPic;
    public String StoreName;
    public String Back;
    public int StartWorkHour;
    public String StoreTel;
    public ManageLicenseBean ManageLicensePics;
    public String StoreImg;

}
