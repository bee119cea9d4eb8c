package com.cyvozo.app.order.bean;

/**
 * @Name: OrderWriteOffRecordRequest
 * @Desc: 核销记录接口请求
 */

public class OrderWriteOffRecordRequest {
    /**
     * Paging only: this request carries no filter fields.
     */
    public int CurrentPage;
    public int PageSize;
}
