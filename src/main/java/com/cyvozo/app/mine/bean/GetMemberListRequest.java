/*
 * Paging query for the member list: page number, page size and keyword.
 */
package com.cyvozo.app.mine.bean;

public class GetMemberListRequest {

    public int CurrentPage;
    public int PageSize;
    public String Keyword;
}
