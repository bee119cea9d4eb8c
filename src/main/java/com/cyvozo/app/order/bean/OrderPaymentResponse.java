package com.cyvozo.app.order.bean;

/**
 * @Name: OrderPaymentResponse
 * @Desc: 订单付款接口
 */

public class OrderPaymentResponse {
}
