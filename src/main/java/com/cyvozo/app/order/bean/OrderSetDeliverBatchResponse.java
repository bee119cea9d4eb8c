/*
 * Holds the per-order results of a batch change of delivery method.
 */
package com.cyvozo.app.order.bean;

import java.util.ArrayList;

/**
 * @Name: OrderSetDeliverBatchResponse
 * @Desc: 批量设置发货方式接口
 */

public class OrderSetDeliverBatchResponse {
    public ArrayList<OrderSetDeliverBatchResponseItem> List;
}
