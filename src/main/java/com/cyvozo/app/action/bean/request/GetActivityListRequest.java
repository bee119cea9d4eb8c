/*
 * Query for one page of activities, filtered by keyword, category and state, where CurrentPage and
 * PageSize choose the page.
 */
package com.cyvozo.app.action.bean.request;

public class GetActivityListRequest {

    /**
     * Keyword :
     * ActivityCategory :
     * State :
     * CurrentPage : 1
     * PageSize : 1
     */

    public String Keyword;
    public String ActivityCategory;
    public String State;
    public int CurrentPage;
    public int PageSize;
}
