package com.cyvozo.app.order.bean;

import java.util.ArrayList;

/**
 * @Name: OrderPaymentRequest
 * @Desc: 订单付款接口请求
 */

public class OrderPaymentRequest {
    /**
     * One payment request can carry several order ids at once.
     */
    public ArrayList<String> OrderIdList;
}
