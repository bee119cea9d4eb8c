/*
 * Parses each response body as JSON, reads its Code and Message fields and passes them to an
 * optional listener, while always answering false from the expiry check.
 */
package com.zhouyou.http.interceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomInterceptor extends BaseExpiredInterceptor {

    private onResponseListener mOnResponseListener;

    @Override
    public boolean isResponseExpired(Response response, String bodyString) {
        // On a JSONException the listener still receives what was read before it failed, for
        // example -1 and an empty message when the body is not JSON.
        int code = -1;
        String error_msg = "";
        try {
            JSONObject jsonObject = new JSONObject(bodyString);
            code = jsonObject.getInt("Code");
            error_msg = jsonObject.getString("Message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mOnResponseListener != null) {
            mOnResponseListener.onCode(code, error_msg);
        }
        return false;
    }

    public void setOnDelListener(onResponseListener onDelListener) {
        this.mOnResponseListener = onDelListener;
    }

    @Override
    public Response responseExpired(Interceptor.Chain chain, String bodyString) {
        return null;
    }

    public interface onResponseListener {
        void onCode(int code, String msg);
    }

}
