/*
 * Handles store certification calls. Each one POSTs to a fixed store path and adapts EasyHttp's
 * SimpleCallBack to the caller's ICommonCallBack, forwarding onSuccess and onError unchanged. The
 * two update calls take a JSON string the caller built, while the two reads send a literal empty
 * object. Every reply except the one from getStoreInfo is parsed as CommonBean, so callers receive
 * a GetStoreInfoResponse only from getStoreInfo.
 */
package com.cyvozo.app.mine.model;

import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.mine.bean.response.GetStoreInfoResponse;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 认证
 */
public class StoreModel {

    //高级  --认证
    public static void storeCertification(String json, final ICommonCallBack iCommonCallBack) {
        // json goes out verbatim as the body, so it must already be complete JSON. No fields are
        // added or checked here.
        EasyHttp.post(ServicesApi.getUrl("store/certification_store"))
                .upJson(json)
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        iCommonCallBack.onSuccess(commonBean);
                    }
                });
    }

    //初级——认证
    public static void basicStore(String json, final ICommonCallBack iCommonCallBack) {
        // Same verbatim-body contract as storeCertification, sent to the basic info endpoint.
        EasyHttp.post(ServicesApi.getUrl("store/update_store_basic_info"))
                .upJson(json)
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        iCommonCallBack.onSuccess(commonBean);
                    }
                });
    }

    /**
     * 获取店铺认证信息
     *
     * @param iCommonCallBack
     */
    public static void getStoreInfo(final ICommonCallBack iCommonCallBack) {
        // The endpoint needs no input, yet a body is still sent: "{}" is an empty JSON object.
        EasyHttp.post(ServicesApi.getUrl("store/get_store_info"))
                .upJson("{}")
                .execute(new SimpleCallBack<GetStoreInfoResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(GetStoreInfoResponse getStoreInfoResponse) {
                        iCommonCallBack.onSuccess(getStoreInfoResponse);
                    }
                });
    }

    //获取店铺认证状态
    public static void getCertificationStatus(final ICommonCallBack iCommonCallBack) {
        // The status comes back inside a CommonBean rather than a dedicated response type.
        EasyHttp.post(ServicesApi.getUrl("store/get_certification_status"))
                .upJson("{}")
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        iCommonCallBack.onSuccess(commonBean);
                    }
                });
    }

}
