/*
 * Staff detail with name, phone, role and linked stores as StoreItem entries of id and name.
 */
package com.cyvozo.app.mine.bean;

import java.util.ArrayList;

public class GetStaffDetailResponse {
    public String StaffName;
    public String StaffPhone;
    public String StaffRole;
    public ArrayList<StoreItem> StoreIdList;

}
