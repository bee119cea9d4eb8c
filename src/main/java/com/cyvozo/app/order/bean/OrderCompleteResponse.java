package com.cyvozo.app.order.bean;

/**
 * @Name: OrderCompleteResponse
 * @Desc: 订单完成接口
 */

public class OrderCompleteResponse {
}
