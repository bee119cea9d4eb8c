/*
 * Wraps the home and news endpoints as static calls. Each one builds a JSON body, posts it to the
 * path that ServicesApi.getUrl returns unchanged, and hands the parsed reply or the error to the
 * caller's SimpleCallBack. No state is kept between calls.
 */
package com.cyvozo.app.home.model;

import com.google.gson.Gson;
import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.home.bean.HomeIndexBean;
import com.cyvozo.app.home.bean.InformationDetailBean;
import com.cyvozo.app.home.bean.InformationListBean;
import com.cyvozo.app.home.bean.InformationListRequest;
import com.cyvozo.app.home.bean.LikeInforBean;
import com.cyvozo.app.home.bean.NoDataRequest;
import com.cyvozo.app.home.bean.UnlikeInforBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 首页、资讯
 */
public class InformationModel {

    //首页今日数据和资讯
    public static void getHomeIndex(SimpleCallBack<HomeIndexBean> callBack) {
        // Even without parameters, a JSON body made from NoDataRequest is sent, so every endpoint
        // here receives a JSON post.
        EasyHttp.post(ServicesApi.getUrl("home/get_home_index"))
                .upJson(new Gson().toJson(new NoDataRequest()))
                .execute(callBack);
    }

    //资讯列表
    public static void getInformationList(int currentPage, int pageSize, SimpleCallBack<InformationListBean> callBack) {
        // Gson turns the field names CurrentPage and PageSize into the JSON keys. Page numbering
        // is the caller's: InformationActivity starts at 1.
        InformationListRequest request = new InformationListRequest();
        request.CurrentPage = currentPage;
        request.PageSize = pageSize;
        EasyHttp.post(ServicesApi.getUrl("information/get_information_list"))
                .upJson(new Gson().toJson(request))
                .execute(callBack);
    }

    //资讯详情
    public static void getInformationDetail(String id, SimpleCallBack<InformationDetailBean> callBack) {
        EasyHttp.post(ServicesApi.getUrl("information/get_information_detail"))
                .upJson(idJson(id))
                .execute(callBack);
    }

    //点赞
    public static void likeInformation(String id, SimpleCallBack<LikeInforBean> callBack) {
        EasyHttp.post(ServicesApi.getUrl("information/like_information"))
                .upJson(idJson(id))
                .execute(callBack);
    }

    //取消点赞
    public static void unlikeInformation(String id, SimpleCallBack<UnlikeInforBean> callBack) {
        EasyHttp.post(ServicesApi.getUrl("information/unlike_information"))
                .upJson(idJson(id))
                .execute(callBack);
    }

    /**
     * Body {"Id": id}, as the staff and order detail requests send it.
     */
    private static String idJson(String id) {
        // Converting the map gives a one-key object. For example, id "42" yields {"Id":"42"}, so
        // the id is always sent as a string.
        HashMap<String, String> params = new HashMap<>();
        params.put("Id", id);
        return new JSONObject(params).toString();
    }
}
