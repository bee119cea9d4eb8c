/*
 * Posts member list and detail requests through EasyHttp, handing the caller's SimpleCallBack
 * straight to execute. Parsing into the response type and all success or error handling therefore
 * happen in that callback.
 */
package com.cyvozo.app.mine.model;

import com.google.gson.Gson;
import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.mine.bean.GetMemberDetailResponse;
import com.cyvozo.app.mine.bean.GetMemberListRequest;
import com.cyvozo.app.mine.bean.GetMemberListResponse;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 会员api
 */
public class MemberModel {
    /**
     * 获取会员列表
     * @param keyword
     * @param currentPage
     * @param pageSize
     * @param back
     */
    public static void getMemberList(String keyword, int currentPage, int pageSize, SimpleCallBack<GetMemberListResponse> back) {
        GetMemberListRequest request = new GetMemberListRequest();
        request.CurrentPage = currentPage;
        // Keyword is copied as given, even when empty or null, unlike the goods list, which only
        // sets a non-empty keyword.
        request.Keyword = keyword;
        request.PageSize = pageSize;
        EasyHttp.post(ServicesApi.getUrl("member/get_member_list")).upJson(new Gson().toJson(request))
                .execute(back);

    }

    /**
     * 获取会员详情
     * @param id
     * @param back
     */
    public static void getMemberDetail(String id, SimpleCallBack<GetMemberDetailResponse> back){
        HashMap<String, String> params = new HashMap<>();
        params.put("Id", id);
        // The body is a one-key JSON object, for example {"Id":"7"} for id "7".
        JSONObject param = new JSONObject(params);
        EasyHttp.post(ServicesApi.getUrl("member/get_member_detail"))
                .upJson(param.toString())
                .execute(back);
    }
}
