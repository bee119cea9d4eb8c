/*
 * Pairs one order id with the express name and express number.
 */
package com.cyvozo.app.order.bean;

/**
 * @Name: OrderDeliverRequestItem
 * @Desc: 订单发货接口请求Item
 */

public class OrderDeliverRequestItem {
    public String OrderId;
    public String ExpressName;
    public String ExpressNumber;
}
