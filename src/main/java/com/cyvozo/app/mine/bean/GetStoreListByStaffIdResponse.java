/*
 * Wraps the StoreItem list, each an id and name, tied to one staff member.
 */
package com.cyvozo.app.mine.bean;

import java.util.ArrayList;

public class GetStoreListByStaffIdResponse {
    public ArrayList<StoreItem> List;
}
