package com.cyvozo.app.action.api;

/**
 * 描述：所有接口地址
 */
public class ActionApiUrl {
    /**
     * 获取banner列表
     */
    public static final String URL_GET_BANNER_LIST = "banner/get_banner_list";

    /**
     * 获取门店获活动工具状态
     */
    public static final String URL_GET_STORE_MAKETING_TOOL_STATUS = "marketingtool/get_store_marketing_tool_status";

    /**
     * 获取营销工具信息
     */
    public static final String URL_GET_MARKETING_TOOL_INFO = "marketingtool/get_marketing_tool_info";

    /**
     * 领取营销工具
     */
    public static final String URL_GET_STORE_GET_TOOL = "marketingtool//store_get_tool";
    /**
     * 领取营销工具Ok
     */
    public static final String URL_STORE_GET_TOOL = "marketingtool//store_get_tool";
    /**
     * 查询所有工具
     */
    public static final String URL_GET_MARKETING_TOOL_LIST = "marketingtool/get_marketing_tool_list";

    /**
     * 活动列表
     */
    public static final String URL_ACTIVITY_LIST = "activity/get_activity_list";
    /**
     * 发布限时抢购
     */
    public static final String URL_RELEASE_SPICK_ACIVITY = "activity/release_spike_activity";
    /**
     * 修改限时抢购
     */
    public static final String URL_MODEIFY_SPIKE_ACTIVITY = "activity/modify_spike_activity";
    /**
     * 关闭活动
     */
    public static final String URL_CLOSE_ACTIVITY = "activity/close_activity";
    /**
     * 活动分享
     */
    public static final String URL_SHARE_ACTIVITY = "activity/share_activity";
    /**
     * 获取拼团活动商品
     */
    public static final String URL_GOOD_IDS_LIST = "activity/get_goods_ids_list";

    /**
     * 获取限时抢购详情
     */
    public static final String URL_GET_SPICK_ACTIVITY_DETAIL = "activity/get_spike_activity_detail";
    /**
     * 获取拼团详情
     */
    public static final String URL_GET_GROUP_BUYING_ACTIVITY_DETAIL = "activity/get_group_buying_activity_detail";

    /**
     * 拼团编辑
     */
    public static final String URL_MODIFY_GROUP_BUY_ACTIVITY = "activity/modify_group_buying_activity";
    /**
     * 删除活动
     */
    public static final String URL_DELETE_ACTIVITY = "activity/delete_activity";

    /**
     * 发布拼团
     */
    public static final String URL_RELEASE_GROUP_BUYING_ACTIVITY = "activity/release_group_buying_activity";

    /**
     * 终止活动
     */
    public static final String URL_ABOUT_ACTIVITY = "activity/abort_activity";
}
