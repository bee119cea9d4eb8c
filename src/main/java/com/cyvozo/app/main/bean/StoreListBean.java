/*
 * Result of the store-list request: StoreInfo entries, a Sign value and a total row count;
 * ChangeStoreActivity saves Sign and shows List.
 */
package com.cyvozo.app.main.bean;

import com.cyvozo.app.user.bean.StoreInfo;
import com.cyvozo.common.bean.CommonBean;

import java.util.ArrayList;

/**
 * 切换门店接口返回的数据
 */
public class StoreListBean extends CommonBean {
    public ArrayList<StoreInfo> List;
    public String Sign;
    public int TotalRows;
}
