/*
 * Holds one order row of the list response; OrderSearchAdapter binds these to list rows.
 */
package com.cyvozo.app.order.bean;

/**
 * @Name: GetOrderListResponseItem
 * @Desc: 订单列表接口返回项
 */

public class GetOrderListResponseItem {
    public String Id;
    public String CreateDate;
    public String Status;
    public String GenericName;
    public String PickUpGoodsType;
    public String PickUpGoodsManName;
    public String PickUpGoodsManPhone;
    public String PickUpGoodsManAddress;
    public String Specification;
    public String Img;
    public String BuyerName;
    public String BuyerPhone;
    public String BuyerAddress;
    public int UnitPrice;
    public int Quantity;
    public int Amount;
    /**
     * Shows or hides the row's batch-select area in OrderSearchAdapter.
     */
    public boolean ShowPitch;
    /**
     * Written by the row checkbox in OrderSearchAdapter; starts false.
     */
    public boolean Checked=false;
}
