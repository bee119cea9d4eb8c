/*
 * Holds the express, courier and pick-up contact strings for one order id after a batch change of
 * delivery method.
 */
package com.cyvozo.app.order.bean;

/**
 * @Name: OrderSetDeliverBatchResponseItem
 * @Desc: 批量设置发货方式接口返回项
 */

public class OrderSetDeliverBatchResponseItem {
    public String OrderId;
    public String ExpressName;
    public String ExpressNumber;
    public String ExpressMan;
    public String ExpressPhone;
    public String PickUpGoodsManName;
    public String PickUpGoodsManPhone;
    public String PickUpGoodsManAddress;
}
