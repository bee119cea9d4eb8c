package com.cyvozo.app.user.bean;

import java.util.ArrayList;

/**
 * List holds com.cyvozo.app.main.bean.StoreInfoBean, not this package's StoreInfoBean.
 */
public class LoginBean {

    public String Sign;
    public int TotalRows;
    public ArrayList<com.cyvozo.app.main.bean.StoreInfoBean> List;

}
