/*
 * Reply to doLogin, with the same shape as the bind-phone reply: a Sign, TotalRows and a StoreInfo
 * list.
 */
package com.cyvozo.app.user.bean;

import java.util.ArrayList;

public class LoginResponse {

    public String Sign;
    public int TotalRows;
    public ArrayList<StoreInfo> List;
}
