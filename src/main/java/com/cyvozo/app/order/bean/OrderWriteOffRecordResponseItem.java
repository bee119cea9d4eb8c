/*
 * Holds one write-off record: its time, order id, who did it and the result.
 */
package com.cyvozo.app.order.bean;

/**
 * @Name: OrderWriteOffRecordResponseItem
 * @Desc: 核销记录接口返回项
 */

public class OrderWriteOffRecordResponseItem {
    public String CreateDate;
    public String OrderId;
    public String WriteOffManName;
    public String Result;

}
