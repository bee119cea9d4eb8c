/*
 * Sends flash-sale requests with EasyHttp and passes each result to an ICommonCallBack. Each
 * static method builds a fresh Gson, turns its request object into a JSON body and posts it to
 * ServicesApi.getUrl of an ActionApiUrl path. Failures go to onError and parsed replies go to
 * onSuccess. The class keeps no state between calls.
 */
package com.cyvozo.app.action.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.action.api.ActionApiUrl;
import com.cyvozo.app.action.bean.GroupBean;
import com.cyvozo.app.action.bean.request.ReleaseSpikeActivityRequest;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * @ClassName: FlashSaleModel
 */
public class FlashSaleModel {

    /**
     * Posts the request as JSON. The reply is parsed as CommonBean, and errors and successes both
     * go to the given callback.
     */
    public static void releaseFlashSale(ReleaseSpikeActivityRequest request, final ICommonCallBack iCommonCallBack) {
        // A default Gson leaves null fields out of the JSON, so unset request fields are not sent.
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl(ActionApiUrl.URL_RELEASE_SPICK_ACIVITY))
                .upJson(gson.toJson(request))
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean response) {
                        iCommonCallBack.onSuccess(response);
                    }

                });
    }

    /**
     * Follows the same flow as releaseFlashSale but posts to the modify-spike path, and it also
     * parses the reply as CommonBean.
     */
    public static void modifySpikeActivity(ReleaseSpikeActivityRequest request, final ICommonCallBack iCommonCallBack) {
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl(ActionApiUrl.URL_MODEIFY_SPIKE_ACTIVITY))
                .upJson(gson.toJson(request))
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean response) {
                        iCommonCallBack.onSuccess(response);
                    }

                });
    }

    /**
     * Sends an activity id wrapped in a GroupBean, then parses the reply as
     * ReleaseSpikeActivityRequest so that its Activity field holds the SpikeBean.
     */
    public static void getSpikeActivityDetail(String id, final ICommonCallBack iCommonCallBack) {
        GroupBean bean = new GroupBean();
        bean.ActivityId = id;
        // A default Gson drops the null String fields of GroupBean, but its int counts GoodsCount
        // and OpenGroupCount are still sent as 0.
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl(ActionApiUrl.URL_GET_SPICK_ACTIVITY_DETAIL))
                .upJson(gson.toJson(bean))
                .execute(new SimpleCallBack<ReleaseSpikeActivityRequest>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(ReleaseSpikeActivityRequest response) {
                        iCommonCallBack.onSuccess(response);
                    }

                });
    }
}
