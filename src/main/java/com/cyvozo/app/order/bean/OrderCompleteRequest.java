package com.cyvozo.app.order.bean;

import java.util.ArrayList;

/**
 * @Name: OrderCompleteRequest
 * @Desc: 订单完成接口请求
 */

public class OrderCompleteRequest {
    /**
     * One complete request can carry several order ids at once.
     */
    public ArrayList<String> OrderIdList;
}
