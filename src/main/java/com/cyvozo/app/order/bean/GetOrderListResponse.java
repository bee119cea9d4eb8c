/*
 * Holds one page of order items together with the TotalRows count.
 */
package com.cyvozo.app.order.bean;

import java.util.ArrayList;

/**
 * @Name: GetOrderListResponse
 * @Desc: 订单列表接口
 */

public class GetOrderListResponse {
    public int TotalRows;
    public ArrayList<GetOrderListResponseItem> List;
}
