/*
 * Holds what the enter-store request returns, including Certification; ChangeStoreActivity copies
 * every field into the saved user record.
 */
package com.cyvozo.app.main.bean;

/**
 * 进入门店返回结果
 */
public class EnterStoreResponse {
    public  String StaffId ;
    public  String StoreId ;
    public  String StoreName ;
    public  String Token ;
    public  String Tel ;
    public  String Certification ;
}
