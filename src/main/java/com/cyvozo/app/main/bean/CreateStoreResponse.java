/*
 * Plain holder for what the create-store request returns: staff and store ids, store name, token
 * and phone; ChangeStoreActivity copies these into the saved user record.
 */
package com.cyvozo.app.main.bean;

/**
 * 创建店铺返回结果
 */
public class CreateStoreResponse {
    public String StaffId;
    public String StoreId;
    public String StoreName;
    public String Token;
    public String Tel;
}
