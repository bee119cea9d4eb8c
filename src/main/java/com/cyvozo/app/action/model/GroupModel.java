/*
 * Static wrappers that send JSON POST requests for marketing tools, banners and group-buying
 * activities, each to a path resolved by ServicesApi.getUrl and sent through EasyHttp. Each
 * request body is either the literal "{}", a caller-supplied request object, or a GroupBean with
 * only ToolId or ActivityId assigned, serialized with a newly built default Gson. EasyHttp parses
 * each reply into the type named by the SimpleCallBack generic argument. Most methods forward that
 * object, or the ApiException, to an ICommonCallBack, while three pass the caller's own
 * SimpleCallBack straight to execute. The class keeps no state, so calls are independent, and
 * results arrive asynchronously through callbacks rather than as return values.
 */
package com.cyvozo.app.action.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.action.bean.GroupBean;
import com.cyvozo.app.action.bean.request.GetActivityListRequest;
import com.cyvozo.app.action.bean.request.ReleaseGroupBuyingActivityRequest;
import com.cyvozo.app.action.bean.response.BannerResponse;
import com.cyvozo.app.action.bean.response.GetActivityListResponse;
import com.cyvozo.app.action.bean.response.GetGoodsListResponse;
import com.cyvozo.app.action.bean.response.GetMarketingToolInfoResponse;
import com.cyvozo.app.action.bean.response.GetMarketingToolListResponse;
import com.cyvozo.app.action.bean.response.ShareActivityResponse;
import com.cyvozo.app.mine.bean.GoodsBean;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Has only static methods and no fields, so each request is built and sent on its own with nothing
 * shared between calls.
 */
public class GroupModel {

    /**
     * Sends an empty JSON object and gives the caller's SimpleCallBack directly to EasyHttp, so
     * the caller handles the typed GetMarketingToolListResponse and any ApiException itself.
     */
    public static void getmarketingToolList(SimpleCallBack<GetMarketingToolListResponse> mCallBack) {
        EasyHttp.post(ServicesApi.getUrl("marketingtool/get_marketing_tool_list"))
                .upJson("{}")
                .execute(mCallBack);
    }

    public static void GetStoreMarketingToolStatus(String ToolId, final ICommonCallBack mICommonCallBack) {
        // Only ToolId is assigned; a default Gson omits fields whose value is null, so unset
        // object fields of GroupBean are left out of the JSON, and a null ToolId is dropped as
        // well.
        GroupBean body = new GroupBean();
        body.ToolId = ToolId;

        //构建Gson
        Gson gson = new GsonBuilder().create();
        // The reply is parsed as a plain CommonBean, so the listener gets no type richer than that
        // for this status call.
        EasyHttp.post(ServicesApi.getUrl("marketingtool/get_store_marketing_tool_status"))
                .upJson(gson.toJson(body))
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Uses the callback passed to this call.
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });
    }

    /**
     * Builds the same ToolId body as the status call, but the reply is parsed as
     * GetMarketingToolInfoResponse, and that object is what reaches the listener.
     */
    public static void GetMarketingToolInfo(String ToolId, final ICommonCallBack mICommonCallBack) {
        GroupBean body = new GroupBean();
        body.ToolId = ToolId;


        //构建Gson
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl("marketingtool/get_marketing_tool_info"))
                .upJson(gson.toJson(body))
                .execute(new SimpleCallBack<GetMarketingToolInfoResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(GetMarketingToolInfoResponse response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });
    }

    /**
     * Serializes the whole caller-supplied GoodsBean rather than a GroupBean, and posts it to the
     * same store_get_tool path that storeGetTool uses.
     */
    public static void GetStoreMarketingTool(GoodsBean body, final ICommonCallBack mICommonCallBack) {

        //构建Gson
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl("marketingtool//store_get_tool"))
                .upJson(gson.toJson(body))
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });


    }

    /**
     * Posts an empty object and expects a BannerResponse whose List holds the banners.
     */
    public static void GetBannerInfo(final ICommonCallBack mICommonCallBack) {

        EasyHttp.post(ServicesApi.getUrl("banner/get_banner_list"))
                .upJson("{}")
                .execute(new SimpleCallBack<BannerResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(BannerResponse bannerResponse) {
                        // The log reads List.size() before forwarding, so the listener is reached
                        // only when the parsed response has a non-null List.
                        Log.i("tag", "Banner===1>" + bannerResponse.List.size());
                        mICommonCallBack.onSuccess(bannerResponse);
                    }
                });

    }

    /**
     * Takes a tool id instead of a GoodsBean; the body carries just ToolId and goes to the same
     * path as GetStoreMarketingTool, with the reply read as CommonBean.
     */
    public static void storeGetTool(String toolid, final ICommonCallBack mICommonCallBack) {

        GroupBean body = new GroupBean();
        body.ToolId = toolid;
        //构建Gson
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl("marketingtool//store_get_tool"))
                .upJson(gson.toJson(body))
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });


    }

    /**
     * 门店商品列表(发布拼团)
     *
     * @param mICommonCallBack
     */
    public static void getStoreList(final ICommonCallBack mICommonCallBack) {
        // Sends an empty body; the reply is parsed as GetGoodsListResponse and handed unchanged to
        // the listener.
        EasyHttp.post(ServicesApi.getUrl("activity/get_goods_ids_list"))
                .upJson("{}")
                .execute(new SimpleCallBack<GetGoodsListResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(GetGoodsListResponse response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });

    }


    /**
     * 发布拼团活动
     *
     * @param body
     * @param mICommonCallBack
     */
    public static void releaseGorup(ReleaseGroupBuyingActivityRequest body, final ICommonCallBack mICommonCallBack) {
        //构建Gson
        Gson gson = new GsonBuilder().create();
        // Posts the full ReleaseGroupBuyingActivityRequest as built by the caller, with no checks
        // here; the reply is read as a CommonBean.
        EasyHttp.post(ServicesApi.getUrl("activity/release_group_buying_activity"))
                .upJson(gson.toJson(body))
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });

    }

    /**
     * 修改拼团活动
     *
     * @param body
     * @param mICommonCallBack
     */
    public static void modifyGroup(ReleaseGroupBuyingActivityRequest body, final ICommonCallBack mICommonCallBack) {
        //构建Gson
        Gson gson = new GsonBuilder().create();
        // Uses the same request type and CommonBean reply as releaseGorup; only the path differs,
        // so whatever identifies the activity being changed must already be set on the request
        // object.
        EasyHttp.post(ServicesApi.getUrl("activity/modify_group_buying_activity"))
                .upJson(gson.toJson(body))
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });

    }

    /**
     * 拼团活动列表
     *
     * @param body
     * @param mICommonCallBack
     */
    public static void getGroupList(GetActivityListRequest body, final ICommonCallBack mICommonCallBack) {
        //构建Gson
        Gson gson = new GsonBuilder().create();
        // The GetActivityListRequest is serialized as it is, so any filter or paging fields it
        // carries reach the server unchanged; the reply becomes a GetActivityListResponse.
        EasyHttp.post(ServicesApi.getUrl("activity/get_activity_list"))
                .upJson(gson.toJson(body))
                .execute(new SimpleCallBack<GetActivityListResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(GetActivityListResponse response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });

    }

    /**
     * 拼团详情
     *
     * @param ActivityId
     * @param mICommonCallBack
     */
    public static void getGroupDefial(String ActivityId, final ICommonCallBack mICommonCallBack) {
        // Only ActivityId is assigned here; any other null object fields of GroupBean are left out
        // of the JSON by the default Gson.
        GroupBean body = new GroupBean();
        body.ActivityId = ActivityId;
        //构建Gson
        Gson gson = new GsonBuilder().create();
        // The detail reply is parsed into ReleaseGroupBuyingActivityRequest, the same type that
        // releaseGorup and modifyGroup accept as their request body.
        EasyHttp.post(ServicesApi.getUrl("activity/get_group_buying_activity_detail"))
                .upJson(gson.toJson(body))
                .execute(new SimpleCallBack<ReleaseGroupBuyingActivityRequest>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(ReleaseGroupBuyingActivityRequest response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });

    }

    /**
     * 活动终止
     *
     * @param ActivityId
     * @param mICommonCallBack
     */
    public static void abortActivity(String ActivityId, final ICommonCallBack mICommonCallBack) {
        GroupBean body = new GroupBean();
        body.ActivityId = ActivityId;
        //构建Gson
        Gson gson = new GsonBuilder().create();
        // Sends just the ActivityId; the reply is parsed as GetActivityListResponse before the
        // listener receives it.
        EasyHttp.post(ServicesApi.getUrl("activity/abort_activity"))
                .upJson(gson.toJson(body))
                .execute(new SimpleCallBack<GetActivityListResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(GetActivityListResponse response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });

    }

    /**
     * 删除
     *
     * @param ActivityId
     * @param mICommonCallBack
     */
    public static void deletetActivity(String ActivityId, final ICommonCallBack mICommonCallBack) {
        GroupBean body = new GroupBean();
        body.ActivityId = ActivityId;
        //构建Gson
        Gson gson = new GsonBuilder().create();
        // Uses the same ActivityId-only body and GetActivityListResponse parsing as abortActivity,
        // sent to the delete path instead.
        EasyHttp.post(ServicesApi.getUrl("activity/delete_activity"))
                .upJson(gson.toJson(body))
                .execute(new SimpleCallBack<GetActivityListResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        mICommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(GetActivityListResponse response) {
                        mICommonCallBack.onSuccess(response);
                    }
                });

    }

    /**
     * 分享内容获取
     *
     * @param ActivityId
     * @param mCallBack
     */
    public static void getShare(String ActivityId, SimpleCallBack<ShareActivityResponse> mCallBack) {
        // Like getmarketingToolList, it passes the caller's SimpleCallBack straight to EasyHttp,
        // so the caller receives the typed ShareActivityResponse and any error directly.
        GroupBean body = new GroupBean();
        body.ActivityId = ActivityId;
        //构建Gson
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl("activity/share_activity"))
                .upJson(gson.toJson(body))
                .execute(mCallBack);
    }

    /**
     * 关闭
     *
     * @param mCallBack
     * @param ActivityId
     */
    public static void closeActivity(String ActivityId, SimpleCallBack<ShareActivityResponse> mCallBack) {
        // Builds the same ActivityId body and takes the same callback type as getShare, so the
        // reply from the close path is also parsed as ShareActivityResponse.
        GroupBean body = new GroupBean();
        body.ActivityId = ActivityId;
        //构建Gson
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl("activity/close_activity"))
                .upJson(gson.toJson(body))
                .execute(mCallBack);
    }


}
