/*
 * Common paging input: current page, page size and keyword.
 */
package com.cyvozo.app.mine.bean.response;

/**
 * description :  请求基础参数
 */
public class BaseListRequest {
    public int CurrentPage;
    public int PageSize;
    public String Keyword;
}
