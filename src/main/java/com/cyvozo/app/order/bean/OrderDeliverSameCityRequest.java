/*
 * Wraps the list of same-city delivery items sent in one request.
 */
package com.cyvozo.app.order.bean;

import java.util.ArrayList;

/**
 * @Name: OrderDeliverSameCityRequest
 * @Desc: 同城发货接口请求
 */

public class OrderDeliverSameCityRequest {
    public ArrayList<OrderDeliverSameCityRequestItem> List;
}
