/*
 * Store entry used in the login replies, giving the id, name, display id, certification and image.
 */
package com.cyvozo.app.user.bean;

public class StoreInfo {

    public String StoreId;
    public String StoreName;
    public String StoreShowId;
    public String Certification;
    public String StoreImg;
}
