/*
 * Serializable group-buying activity that ReleaseGroupBuyingActivityRequest wraps. It holds the
 * name and time span, group price, group-size and per-person limits, auto-grouping flag, goods and
 * delivery types.
 */
package com.cyvozo.app.action.bean;

import java.io.Serializable;
import java.util.List;

public class GroupBuyingBean implements Serializable {

    /**
     * ActivityId :
     * StoreId :
     * ActivityName : 测试
     * BeginTime : 2019-09-28 12:00:00
     * EndTime : 2019-09-28 16:00:00
     * SpikePrice : 0
     * NumPurchasePerPerson : 0
     * Description :
     * Pic :
     * ActivityType :
     * State :
     * GroupBuyingPrice : 5
     * NumPerGroup : 2
     * NumVirtualGroup : 0
     * NumGroupPerPerson : 2
     * IsAutoGrouping : 1
     * EffectiveTime : 10
     * GoodsId : 1181489137103450112
     */

    public String ActivityId;
    public String ActivityName;
    public String BeginTime;
    public String EndTime;
    public String Pic;
    public String Description;
    /**
     * The group price is an int here, while SpikeBean keeps its price as a long, and the sample
     * value is 5.
     */
    public int GroupBuyingPrice;
    public int NumPerGroup;
    public int NumVirtualGroup;
    public int NumPurchasePerPerson;
    public int NumGroupPerPerson;
    /**
     * This flag is a String rather than a boolean, and the sample value is 1.
     */
    public String IsAutoGrouping;
    public int EffectiveTime;
    public ActionGoodsBean Goods;
    /**
     * This list starts null, unlike SpikeBean's DeliveryType.
     */
    public List<String> DeliveryType;
}
