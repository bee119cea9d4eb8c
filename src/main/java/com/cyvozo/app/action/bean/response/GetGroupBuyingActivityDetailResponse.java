/*
 * Group-buying detail reply whose counts and times are Strings, unlike GroupBuyingBean's ints.
 * Callers must therefore parse them before doing any arithmetic.
 */
package com.cyvozo.app.action.bean.response;

import java.util.List;

public class GetGroupBuyingActivityDetailResponse {
    public GroupBuyingActivity Activity;

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing response object.
     */
    public class GroupBuyingActivity {
        public String ActivityId;
        public String ActivityName;
        public String BeginTime;
        public String EndTime;
        public String Pic;
        public String Description;
        /**
         * Only the price is an int here, and every other count below is a String.
         */
        public int GroupBuyingPrice;
        public String NumPerGroup;
        public String NumVirtualGroup;
        public String NumPurchasePerPerson;
        public String NumGroupPerPerson;
        public String IsAutoGrouping;
        public String EffectiveTime;
        public String AutoGroupTime;
        public List<String> DeliveryType;
        /**
         * Goods is a plain String here, while GroupBuyingBean holds a full ActionGoodsBean.
         */
        public String Goods;
    }

    class ActivityGoods {
        public String GoodsId;
        public String GoodsName;
        public List<ActivityGoodsBatch> BatchList;
        public String GoodsSalePrice;
        public String ProductDate;
    }

    class ActivityGoodsBatch {
        public String NumBatch;
        public String GoodsCount;
    }


}
