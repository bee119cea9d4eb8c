/*
 * Same fields as CreateStaffRequest plus the Id of the staff member being modified.
 */
package com.cyvozo.app.mine.bean.request;

import java.util.ArrayList;

public class ModifyStaffRequest {
    public String Id;
    public String StaffName;
    public String StaffPhone;
    public String StaffRole;
    public ArrayList<String> StoreIdList;
}
