/*
 * One member list result: a TotalRows count plus GetMemberListResponseItem entries.
 */
package com.cyvozo.app.mine.bean;

import java.util.ArrayList;

public class GetMemberListResponse {

    public int TotalRows;
    public ArrayList<GetMemberListResponseItem> List;
}
