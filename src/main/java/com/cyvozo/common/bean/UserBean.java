/*
 * Plain holder of user strings; all fields start as null.
 */
package com.cyvozo.common.bean;

public class UserBean {
    public String mobile;
    public String uid;
    public String token;
    public String certification;
    public String storeId;

    public String stroeName;

}
