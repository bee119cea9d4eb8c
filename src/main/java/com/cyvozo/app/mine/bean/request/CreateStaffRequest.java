/*
 * New staff input: name, phone, role and a list of store id strings.
 */
package com.cyvozo.app.mine.bean.request;

import java.util.ArrayList;

public class CreateStaffRequest {
    public String StaffName;
    public String StaffPhone;
    public String StaffRole;
    public ArrayList<String> StoreIdList;

}
