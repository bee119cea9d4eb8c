package com.cyvozo.app.order.bean;

/**
 * @Name: OrderDeliverSameCity
 * @Desc: 同城发货接口
 */

public class OrderDeliverSameCity {
}
