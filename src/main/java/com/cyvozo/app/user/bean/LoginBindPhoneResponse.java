/*
 * Reply to loginBindPhone, holding a Sign, a row count and a list of StoreInfo entries.
 */
package com.cyvozo.app.user.bean;

import java.util.ArrayList;

public class LoginBindPhoneResponse {

    public String Sign;
    public int TotalRows;
    public ArrayList<StoreInfo> List;
}
