/*
 * Sends several order ids together with one PickUpGoodsType that covers all of them.
 */
package com.cyvozo.app.order.bean;

import java.util.ArrayList;

/**
 * @Name: OrderSetDeliverBatchRequest
 * @Desc: 批量设置发货方式接口请求
 */

public class OrderSetDeliverBatchRequest {
    public ArrayList<String> OrderIdList;
    public String PickUpGoodsType;
}
