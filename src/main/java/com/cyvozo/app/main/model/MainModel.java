/*
 * Static helpers that each post a JSON body to one store endpoint and hand the parsed reply to the
 * caller's SimpleCallBack. Each method builds its body, resolves the path through
 * ServicesApi.getUrl and posts it with EasyHttp. Nothing is kept between calls, so callers must
 * pass the Sign value they received earlier. The success and error paths are left entirely to the
 * callback.
 */
package com.cyvozo.app.main.model;

import com.google.gson.Gson;
import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.home.bean.NoDataRequest;
import com.cyvozo.app.main.bean.CreateStoreResponse;
import com.cyvozo.app.main.bean.EnterStoreResponse;
import com.cyvozo.app.main.bean.StoreListBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * MainActivity中需要调用的接口
 */
public class MainModel {

    /**
     * 新建门店
     *
     * @param sign 入参
     */
    public static void createStore(String sign, SimpleCallBack<CreateStoreResponse> callBack) {
        // The body carries a single key, giving {"Sign": sign}.
        Map<String, Object> map = new HashMap<>();
        map.put("Sign", sign);
        JSONObject jsonObject = new JSONObject(map);

        EasyHttp.post(ServicesApi.getUrl("store/create_store"))
                .upJson(jsonObject.toString())
                .execute(callBack);
    }


    /**
     * 列出所有可以切换的门店接口
     *
     * @param callBack 回调
     */
    public static void switchStore(SimpleCallBack<StoreListBean> callBack) {
        // The body is whatever Gson makes of a fresh NoDataRequest; unlike the other two calls, no
        // Sign or store id is sent.
        NoDataRequest request = new NoDataRequest();


        EasyHttp.post(ServicesApi.getUrl("login/switch_store"))
                .upJson(new Gson().toJson(request))
                .execute(callBack);
    }


    /**
     * 根据选取的门店进入
     *
     * @param storeId  入参
     * @param callBack 回调
     */
    public static void enterStore(String storeId, String sign, SimpleCallBack<EnterStoreResponse> callBack) {
        // Both values go into one object, e.g. {"Sign": s, "StoreId": id}; the server must receive
        // the Sign from the same store list the id came from.
        Map<String, Object> map = new HashMap<>();
        map.put("Sign", sign);
        map.put("StoreId", storeId);
        JSONObject jsonObject = new JSONObject(map);

        EasyHttp.post(ServicesApi.getUrl("login/enter_store"))
                .upJson(jsonObject.toString())
                .execute(callBack);
    }


}
