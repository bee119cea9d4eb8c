/*
 * Serializable account record holding the user's phone, sign, token, uid, name and flags as
 * strings. It also holds the current store's id, display id and name, plus a list of StoreInfoBean
 * entries from this package.
 */
package com.cyvozo.app.user.bean;

import java.io.Serializable;
import java.util.List;

public class StoreResponse implements Serializable {

    public String UserTel;
    public String Sign;
    public String Token;
    public String BindSign;
    public String Uid;
    public String EmptyStoreAddFlag;
    public String UserName;
    public String IsBoss;
    public String ShowId;
    public String StoreId;
    public String StoreName;
    public List<StoreInfoBean> Stores;
}
