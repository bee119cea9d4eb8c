/*
 * Serializable store summary with an id, display id, name and location, listed inside
 * StoreResponse.
 */
package com.cyvozo.app.user.bean;

import java.io.Serializable;

public class StoreInfoBean implements Serializable {
    public String StoreId;
    public String ShowId;
    public String StoreName;
    public String Location;


}
