/*
 * Paging request that holds a page size and a current page number as plain ints.
 */
package com.cyvozo.app.home.bean;

public class InformationListRequest {

    public int PageSize;
    public int CurrentPage;
}
