package com.cyvozo.app.order.bean;

/**
 * @Name: OrderDeliverResponse
 * @Desc: 订单发货接口
 */

public class OrderDeliverResponse {
}
