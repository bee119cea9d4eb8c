/*
 * Serializable flash-sale activity with its name, time span, long spike price, per-person purchase
 * limit, description, picture, goods and delivery types.
 */
package com.cyvozo.app.action.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpikeBean implements Serializable {

    /**
     * ActivityId :
     * StoreId :
     * ActivityName : 测试活动名称
     * BeginTime : 2019-09-26 12:00:00
     * EndTime : 2019-09-29 16:00:00
     * SpikePrice : 9
     * NumPurchasePerPerson : 10
     * Description :
     * Pic :
     * ActivityType :
     * State :
     * SpikeStarTime :
     * GoodsId : 1181489137103450112
     */

    public String ActivityId;
    public String ActivityName;
    public String BeginTime;
    public String EndTime;
    /**
     * The price is a long, and the sample value is 9.
     */
    public long SpikePrice;
    public int NumPurchasePerPerson;
    public String Description;
    public String Pic;
    public String SpikeStarTime;
    public ActionGoodsBean Goods;
    /**
     * The list starts empty, so a new bean never has a null DeliveryType and items can be added
     * directly.
     */
    public List<String> DeliveryType = new ArrayList<>();

}
