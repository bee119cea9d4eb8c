/*
 * Holds the result of a write-off: a Status and Message, plus the order's status, product,
 * quantity and the write-off person's name and phone.
 */
package com.cyvozo.app.order.bean;

/**
 * @Name: OrderWriteOffResponse
 * @Desc: 订单核销接口
 */

public class OrderWriteOffResponse {
    public String Status;
    public String OrderStatus;
    public String CreateDate;
    public String GenericName;
    public int Quantity;
    public String WriteOffManName;
    public String WriteOffManPhone;
    public String Message;

}
