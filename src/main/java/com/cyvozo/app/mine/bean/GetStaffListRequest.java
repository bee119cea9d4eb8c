/*
 * Paging query for staff with page number, page size and keyword, shaped like BaseListRequest.
 */
package com.cyvozo.app.mine.bean;

public class GetStaffListRequest {
    public int CurrentPage;
    public int PageSize;
    public String Keyword;
}
