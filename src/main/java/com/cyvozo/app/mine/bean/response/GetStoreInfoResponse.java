package com.cyvozo.app.mine.bean.response;

/**
 * description :  主要获得门店信息的返回实体类
 */
public class GetStoreInfoResponse {

    public String StoreName;//门店名称
    public String StoreImg;//门店门脸
    public int Province;//省
    public int City;//市
    public int Area;//区
    public String ProvinceName;//省的名称
    public String CityName;//市的名称
    public String AreaName;//区的名称
    public String StoreDesc;//门店介绍
    public String StoreTel;//门店电话
    public String StartWorkTime;//每天营业开始时间
    public String OffWorkTime;//每天营业结束时间
    public String Location;//详细地址
    public String StoreStatus;//门店认证状态
    /**
     * These are primitive doubles, so missing coordinates read 0.0 here instead of null as in
     * CertificationStoreRequest.
     */
    public double Longitude;
    public double Latitude;
    public RefuseStoreInfo RefuseInfo;//被拒绝地认证信息

}
