package com.cyvozo.app.action.bean;

//拼团
public class GroupBean {


    /**
     * ActivityId :
     * StoreId :
     * ActivityName :
     * BeginTime :
     * EndTime :
     * Pic :
     * ActivityType :
     * Description :
     * State :
     * GroupBuyingPrice :
     * NumPerGroup :
     * NumVirtualGroup :
     * NumGroupPerPerson :
     * IsAutoGrouping :
     * EffectiveTime :
     * ToolId :
     * GoodsId :
     */

    public String ActivityId;
    /**
     * Also used as the spike detail request body, where only ActivityId is filled. The int fields
     * still serialize as 0.
     */
    public String ActivityName;
    public String BeginTime;
    public String EndTime;
    public String Pic;
    public String State;
    public int GoodsCount;
    public int OpenGroupCount;
    public String ToolId;


}
