package com.cyvozo.app.order.bean;

/**
 * @Name: OrderCloseResponse
 * @Desc: 订单关闭接口
 */

public class OrderCloseResponse {
}
