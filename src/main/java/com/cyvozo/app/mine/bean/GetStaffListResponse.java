/*
 * Staff list result: a TotalRows count plus StaffInforBean entries.
 */
package com.cyvozo.app.mine.bean;

import java.util.ArrayList;

public class GetStaffListResponse {
    public int TotalRows;
    public ArrayList<StaffInforBean> List;
}
