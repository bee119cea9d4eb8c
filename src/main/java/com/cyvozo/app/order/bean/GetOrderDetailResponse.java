/*
 * Holds the full detail of one order as returned by the detail call: product and store, the date
 * of each state change, express and pick-up contact fields, and the integer unit price, quantity
 * and amount. Fields are public and set directly, with no logic of their own.
 */
package com.cyvozo.app.order.bean;

/**
 * @Name: GetOrderDetailResponse
 * @Desc: 订单详情接口
 */

public class GetOrderDetailResponse {
    public String Id;
    public String CreateDate;
    public String Status;
    public String BarCode;
    public String GenericName;
    public String ManufacturerName;
    public String Specification;
    public String Img;
    public String StoreName;
    public String PaymentDate;
    public String ShippedDate;
    public String CompletedDate;
    public String ClosedDate;
    public String ExpressName;
    public String ExpressNumber;
    public String PickUpGoodsType;
    public String PickUpGoodsManId;
    public String PickUpGoodsManName;
    public String PickUpGoodsManPhone;
    public String PickUpGoodsManAddress;
    public String ExpressMan;
    public String ExpressPhone;
    public String AgglomerationDate;
    public int UnitPrice;
    public int Quantity;
    public int Amount;
}
