/*
 * Groups separate account calls: a picture upload sent as a multipart form, and promotion,
 * feedback and version checks sent as JSON bodies. The upload adapts EasyHttp's SimpleCallBack to
 * the app's ICommonCallBack. The other three pass the caller's typed SimpleCallBack directly to
 * execute, so the reply is parsed into that callback's type.
 */
package com.cyvozo.app.mine.model;

import com.google.gson.Gson;
import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.home.bean.NoDataBean;
import com.cyvozo.app.mine.bean.CheckAppVersionResponse;
import com.cyvozo.app.mine.bean.CreateFeedbackBean;
import com.cyvozo.app.mine.bean.CreateFeedbackRequest;
import com.cyvozo.app.mine.bean.PromoteStoreResponse;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;

import org.json.JSONObject;

public class MineModel {

    //上传文件
    public static void upload(String path, final ICommonCallBack iCommonCallBack) {
        File pic = new File(path);
        EasyHttp.post(ServicesApi.getUrl("upload/upload_pic"))
                .params("Upload", pic, pic.getName(), MediaType.parse("image/*"), null)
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

    public static void promoteStore(SimpleCallBack<PromoteStoreResponse> back){
        NoDataBean bean = new NoDataBean();

        // The call takes no caller input, but a serialized NoDataBean is still posted as the JSON
        // body.
        EasyHttp.post(ServicesApi.getUrl("promote/promote_store")).upJson(new Gson().toJson(bean))
                .execute(back);

    }

    public static void createFeedback(ArrayList<String > img, String title, String content, SimpleCallBack<CreateFeedbackBean> back){
        CreateFeedbackRequest request = new CreateFeedbackRequest();
        // The image list is placed on the request as passed and serialized by Gson, together with
        // the title and content, when the body is built.
        request.Img = img;
        request.Title = title;
        request.Content = content;
        EasyHttp.post(ServicesApi.getUrl("feedback/create_feedback")).upJson(new Gson().toJson(request))
                .execute(back);
    }

    public static void checkAppVersion(String projectName, String version, SimpleCallBack<CheckAppVersionResponse> back){
        HashMap<String, String> params = new HashMap<>();
        params.put("ProjectName", projectName);
        params.put("Version", version);
        // Both keys go in one JSON object, for example {"ProjectName":"p","Version":"1.0"}. Key
        // order in the text may vary because HashMap keeps none, and JSON readers do not depend on
        // that order.
        JSONObject param = new JSONObject(params);
        EasyHttp.post(ServicesApi.getUrl("version/check_app_version"))
                .upJson(param.toString())
                .execute(back);

    }
}
