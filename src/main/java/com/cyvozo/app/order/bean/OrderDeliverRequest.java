package com.cyvozo.app.order.bean;

import java.util.ArrayList;

/**
 * @Name: OrderDeliverRequest
 * @Desc: 订单发货接口请求
 */

public class OrderDeliverRequest {
    /**
     * One deliver request can ship several orders, each with its own courier details.
     */
    public ArrayList<OrderDeliverRequestItem> List;
}
