/*
 * Wraps the goods endpoints as static calls that each build a JSON body, POST it through EasyHttp
 * to the URL ServicesApi.getUrl gives for a path, and hand the parsed reply on. Bodies come either
 * from Gson serializing a bean or from org.json wrapping a small map. Nothing is returned from the
 * methods themselves. The reply reaches the caller's ICommonCallBack: onSuccess gets the parsed
 * bean unchanged and onError gets the ApiException. The detail and barcode lookups share the
 * static params map and replace it on every call.
 */
package com.cyvozo.app.mine.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.mine.bean.GoodsBean;
import com.cyvozo.app.mine.bean.response.BaseListRequest;
import com.cyvozo.app.mine.bean.response.GoodsListResponse;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class GoodsModel {
    /**
     * Shared by getGoodsDetail and getGoodsByBarCode. Each of them assigns a new map before
     * filling it, so the field only holds the single key of the latest lookup.
     */
    private static HashMap<String, String> params;


    /**
     * The endpoint path comes from the caller as type rather than being fixed, as it is in
     * modifyGoods. The whole GoodsBean is serialized by Gson as the body.
     */
    public static void createOrModefyGoods(String type, GoodsBean goodsBean, final ICommonCallBack iCommonCallBack) {
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl(type))
                .upJson(gson.toJson(goodsBean))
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
     * 编辑商品
     *
     * @param goodsBean
     * @param iCommonCallBack
     */
    public static void modifyGoods(GoodsBean goodsBean, final ICommonCallBack iCommonCallBack) {
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl("goods/modify_goods"))
                .upJson(gson.toJson(goodsBean))
                .execute(new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(CommonBean goodsBean) {
                        iCommonCallBack.onSuccess(goodsBean);
                    }
                });
    }

    /**
     * Builds a paging request. For example, keyword "", currentPage 1 and pageSize 20 sets
     * CurrentPage 1 and PageSize 20 and leaves Keyword as BaseListRequest has it.
     */
    public static void getGoodsList(String keyword, int currentPage, int pageSize, final ICommonCallBack iCommonCallBack) {
        BaseListRequest baseListRequest = new BaseListRequest();
        baseListRequest.CurrentPage = currentPage;
        baseListRequest.PageSize = pageSize;
        // keyword must not be null, since isEmpty is called on it. An empty string skips setting
        // Keyword.
        if (!keyword.isEmpty()) {
            baseListRequest.Keyword = keyword;
        }
        Gson gson = new GsonBuilder().create();
        EasyHttp.post(ServicesApi.getUrl("goods/get_goods_list"))
                .upJson(gson.toJson(baseListRequest))
                .execute(new SimpleCallBack<GoodsListResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(GoodsListResponse goodsListResponse) {
                        // Here the reply type is GoodsListResponse rather than the CommonBean of
                        // the create and modify calls. The same callback interface therefore
                        // carries a different bean type depending on the method.
                        iCommonCallBack.onSuccess(goodsListResponse);
                    }
                });
    }

    /**
     * 获取商品详情
     *
     * @param id              商品id
     * @param iCommonCallBack
     */
    public static void getGoodsDetail(String id, final ICommonCallBack iCommonCallBack) {
        params = new HashMap<>();
        params.put("Id", id);
        // org.json turns the one-entry map into a body such as {"Id":"42"} for id "42".
        JSONObject param = new JSONObject(params);
        EasyHttp.post(ServicesApi.getUrl("goods/get_goods_detail"))
                .upJson(param.toString())
                .execute(new SimpleCallBack<GoodsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(GoodsBean goodsBean) {
                        iCommonCallBack.onSuccess(goodsBean);
                    }
                });
    }

    public static void getGoodsByBarCode(String barCode, final ICommonCallBack iCommonCallBack) {
        params = new HashMap<>();
        // Same single-key body as the detail lookup but keyed BarCode; for example, barCode "123"
        // sends {"BarCode":"123"}.
        params.put("BarCode", barCode);
        JSONObject param = new JSONObject(params);
        EasyHttp.post(ServicesApi.getUrl("goods/get_goods_by_bar_code"))
                .upJson(param.toString())
                .execute(new SimpleCallBack<GoodsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        iCommonCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(GoodsBean goodsBean) {
                        iCommonCallBack.onSuccess(goodsBean);
                    }
                });

    }
}
