/*
 * Posts staff requests through EasyHttp, handing the caller's typed SimpleCallBack to execute so
 * replies are parsed and handled there. Bodies are built three ways. The list and store calls have
 * Gson serialize a request bean. Delete and detail send an org.json object with the single key Id.
 * Create and modify send a JSON string the caller has already built.
 */
package com.cyvozo.app.mine.model;

import com.google.gson.Gson;
import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.home.bean.NoDataRequest;
import com.cyvozo.app.mine.bean.CreateStaffResponse;
import com.cyvozo.app.mine.bean.DeleteStaffResponse;
import com.cyvozo.app.mine.bean.GetStaffDetailResponse;
import com.cyvozo.app.mine.bean.GetStaffListRequest;
import com.cyvozo.app.mine.bean.GetStaffListResponse;
import com.cyvozo.app.mine.bean.GetStoreListByStaffIdResponse;
import com.cyvozo.app.mine.bean.ModifyStaffBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.HashMap;

import org.json.JSONObject;

public class StaffModel {
    /**
     * 获取员工列表
     * @param keyword
     * @param currentPage
     * @param pageSize
     * @param back
     */
    public static void getStaffList(String keyword, int currentPage, int pageSize, SimpleCallBack<GetStaffListResponse> back){
        GetStaffListRequest request = new GetStaffListRequest();
        request.CurrentPage = currentPage;
        // Keyword is set as given, whether empty or not.
        request.Keyword = keyword;
        request.PageSize = pageSize;
        EasyHttp.post(ServicesApi.getUrl("staff/get_staff_list")).upJson(new Gson().toJson(request))
                .execute(back);
    }

    /**
     * 删除员工
     * @param id
     * @param back
     */
    public static void deleteStaff(String id, SimpleCallBack<DeleteStaffResponse> back){
        HashMap<String, String> params = new HashMap<>();
        params.put("Id", id);
        // For id "5" the body is {"Id":"5"}. getStaffDetail builds the same body for its own
        // endpoint.
        JSONObject param = new JSONObject(params);
        EasyHttp.post(ServicesApi.getUrl("staff/delete_staff"))
                .upJson(param.toString())
                .execute(back);
    }

    public static void getStaffDetail(String id, SimpleCallBack<GetStaffDetailResponse> back){
        HashMap<String, String> params = new HashMap<>();
        params.put("Id", id);
        JSONObject param = new JSONObject(params);
        EasyHttp.post(ServicesApi.getUrl("staff/get_staff_detail"))
                .upJson(param.toString())
                .execute(back);
    }

    /**
     * request is posted verbatim, so it must already be the complete JSON body the create endpoint
     * expects. Nothing here checks or serializes it.
     */
    public static void createStaff(String request, SimpleCallBack<CreateStaffResponse> back){
        EasyHttp.post(ServicesApi.getUrl("staff/create_staff"))
                .upJson(request)
                .execute(back);
    }

    /**
     * Same contract as createStaff: request is the finished JSON text.
     */
    public static void modifyStaff(String request, SimpleCallBack<ModifyStaffBean> back){
        EasyHttp.post(ServicesApi.getUrl("staff/modify_staff"))
                .upJson(request)
                .execute(back);
    }

    public static void getStoreList(SimpleCallBack<GetStoreListByStaffIdResponse> back){
        // No caller input is needed; a serialized NoDataRequest fills the body.
        NoDataRequest request = new NoDataRequest();
        EasyHttp.post(ServicesApi.getUrl("staff/get_store_list_by_staff_id"))
                .upJson(new Gson().toJson(request))
                .execute(back);
    }
}
