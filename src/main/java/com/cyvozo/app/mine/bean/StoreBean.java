/*
 * Store profile: numeric province, city and area codes with their names, description, phone,
 * opening and closing time strings and address. RefuseInfo is typed as CertificationStoreRequest
 * here, while GetStoreInfoResponse uses RefuseStoreInfo. It is Serializable and extends
 * CommonBean.
 */
package com.cyvozo.app.mine.bean;

import com.cyvozo.app.mine.bean.request.CertificationStoreRequest;
import com.cyvozo.common.bean.CommonBean;

import java.io.Serializable;

public class StoreBean extends CommonBean implements Serializable{

    public int Province;
    public int City;
    public int Area;
    public String ProvinceName;
    public String CityName;
    public String AreaName;
    public String StoreDesc;
    public String StoreTel;
    public String StartWorkTime;
    public String OffWorkTime;
    public String Location;
    public CertificationStoreRequest RefuseInfo;

}
