/*
 * Pairs one order id with the ExpressMan name and ExpressPhone number.
 */
package com.cyvozo.app.order.bean;

/**
 * @Name: OrderDeliverSameCityRequestItem
 * @Desc: 同城发货接口请求Item
 */

public class OrderDeliverSameCityRequestItem {
    public String OrderId;
    public String ExpressMan;
    public String ExpressPhone;
}
