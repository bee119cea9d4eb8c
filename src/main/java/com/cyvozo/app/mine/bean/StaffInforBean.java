/*
 * Staff list row: id, name, phone, role and store ids as plain strings, unlike the StoreItem list
 * in GetStaffDetailResponse.
 */
package com.cyvozo.app.mine.bean;

import java.util.ArrayList;

public class StaffInforBean {
    public String Id;
    public String StaffName;
    public String StaffPhone;
    public String StaffRole;
    public ArrayList<String> StoreIdList;

}
