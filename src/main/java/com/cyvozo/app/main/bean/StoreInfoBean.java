package com.cyvozo.app.main.bean;

/**
 * 门店基本信息
 */
public class StoreInfoBean {
    /**
     * "No" is also what createStore saves for a newly created store.
     */
    public  String Certification ;//审核状态: No 未认证
    public  String StoreId ;//门店Id
    public  String StoreName ;//门店名称
    public  String StoreShowId ;//门店展示Id
}
