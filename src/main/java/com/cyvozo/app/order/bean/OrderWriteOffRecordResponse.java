/*
 * Holds one page of write-off records together with the TotalRows count.
 */
package com.cyvozo.app.order.bean;

import java.util.ArrayList;

/**
 * @Name: OrderWriteOffRecordResponse
 * @Desc: 核销记录接口
 */

public class OrderWriteOffRecordResponse {
    public int TotalRows;
    public ArrayList<OrderWriteOffRecordResponseItem> List;
}
