/*
 * Static helpers that post a JSON body to a login endpoint and pass the parsed reply to the
 * caller's SimpleCallBack. Each method builds its body, resolves the path through
 * ServicesApi.getUrl and executes the request with EasyHttp. The callback's type parameter tells
 * EasyHttp which reply class to parse into. BindTrace, which WechatLoginResponse carries, is the
 * value the code-check and bind requests send back. No state is kept between calls.
 */
package com.cyvozo.app.user.model;

import com.google.gson.Gson;
import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.user.bean.CheckVcodeByLoginBindPhoneRequest;
import com.cyvozo.app.user.bean.CheckVcodeByLoginBindPhoneResponse;
import com.cyvozo.app.user.bean.CodeBean;
import com.cyvozo.app.user.bean.LoginBindPhoneRequest;
import com.cyvozo.app.user.bean.LoginBindPhoneResponse;
import com.cyvozo.app.user.bean.LoginResponse;
import com.cyvozo.app.user.bean.SendBindPhoneRequest;
import com.cyvozo.app.user.bean.SendBindPhoneResponse;
import com.cyvozo.app.user.bean.WechatLoginRequest;
import com.cyvozo.app.user.bean.WechatLoginResponse;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.HashMap;

import org.json.JSONObject;

public class UserModel {

    public static void weChatLogin(String OpenId, String Unionid, SimpleCallBack<WechatLoginResponse> callBack) {
        WechatLoginRequest request = new WechatLoginRequest();
        request.OpenId = OpenId;
        request.Unionid = Unionid;

        // Gson names the JSON keys after the fields, so the body is {"OpenId":"a","Unionid":"b"},
        // and a null argument is left out because Gson skips nulls by default.
        EasyHttp.post(ServicesApi.getUrl("login/wechat_login"))
                .upJson(new Gson().toJson(request))
                .execute(callBack);
    }

    /**
     * The body holds only Tel, and the reply is SendBindPhoneResponse, which has no fields to
     * read.
     */
    public static void sendBindPhone(String Tel, SimpleCallBack<SendBindPhoneResponse> callBack) {
        SendBindPhoneRequest request = new SendBindPhoneRequest();
        request.Tel = Tel;

        EasyHttp.post(ServicesApi.getUrl("login/send_bind_phone"))
                .upJson(new Gson().toJson(request))
                .execute(callBack);
    }

    public static void checkVcodeByLoginBindPhone(String BindTrace, String Tel, String Vcode, SimpleCallBack<CheckVcodeByLoginBindPhoneResponse> callBack) {
        CheckVcodeByLoginBindPhoneRequest request = new CheckVcodeByLoginBindPhoneRequest();
        request.BindTrace = BindTrace;
        request.Tel = Tel;
        request.Vcode = Vcode;

        // Sends the trace, phone and code in one body, and IsBind in the reply carries the
        // outcome.
        EasyHttp.post(ServicesApi.getUrl("login/check_vcode_by_login_bind_phone"))
                .upJson(new Gson().toJson(request))
                .execute(callBack);
    }

    /**
     * The same trace string is sent again here, this time on its own, and the reply has the same
     * Sign, count and store list shape as a normal login.
     */
    public static void loginBindPhone(String bindTrace, SimpleCallBack<LoginBindPhoneResponse> callBack) {
        LoginBindPhoneRequest request = new LoginBindPhoneRequest();
        request.BindTrace = bindTrace;

        EasyHttp.post(ServicesApi.getUrl("login/login_bind_phone"))
                .upJson(new Gson().toJson(request))
                .execute(callBack);
    }

    public static void sendCode(String phone, SimpleCallBack<CodeBean> callBack) {
        // Builds the body from a map with org.json instead of a bean class, which gives
        // {"Tel":"<phone>"}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Tel", phone);
        JSONObject jsonObject = new JSONObject(map);
        EasyHttp.post(ServicesApi.getUrl("login/send_vcode"))
                .upJson(jsonObject.toString())
                .execute(callBack);
    }

    public static void doLogin(String phone, String vcode, SimpleCallBack<LoginResponse> callBack) {
        // HashMap does not fix the key order, so the JSON may list Tel and Vcode in either order.
        // The server is unaffected because JSON objects are unordered.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Tel", phone);
        map.put("Vcode", vcode);
        JSONObject jsonObject = new JSONObject(map);
        EasyHttp.post(ServicesApi.getUrl("login/login"))
                .upJson(jsonObject.toString())
                .execute(callBack);
    }
}
