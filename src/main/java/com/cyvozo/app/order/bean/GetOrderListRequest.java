/*
 * Holds the filters and paging values sent to request one page of orders.
 */
package com.cyvozo.app.order.bean;

/**
 * @Name: GetOrderListRequest
 * @Desc: 订单列表接口请求
 */

public class GetOrderListRequest {
    public String Keyword;
    public String Status;
    public String BeginDate;
    public int CurrentPage;
    public int PageSize;
    public String PickUpGoodsType;

}
