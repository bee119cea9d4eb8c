package com.cyvozo.app.order.bean;

/**
 * @Name: OrderWriteOffRecordRequest
 * @Desc: 核销记录接口请求
 */

public class OrderWriteOffRecordRequest {
    /**
     * Keyword filters the records; empty or null leaves them unfiltered.
     */
    public String Keyword;
    public int CurrentPage;
    public int PageSize;
}
