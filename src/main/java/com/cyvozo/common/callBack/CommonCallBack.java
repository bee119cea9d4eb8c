/*
 * Adapts the HTTP library's CallBack to ICommonCallBack: on success it takes the response's
 * toString text, parses it with Gson as mResponseClazz and passes the result on. Errors go to the
 * wrapped callback unchanged, while onStart and onCompleted do nothing.
 */
package com.cyvozo.common.callBack;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

public class CommonCallBack<T> extends CallBack<T> {
    public Class<T> mResponseClazz;
    private ICommonCallBack mCallback;

    private Gson mGson = null;
    private TypeToken<?> targetType;

    public CommonCallBack(Class<T> responseClazz, ICommonCallBack callback) {
        mCallback = callback;
        mResponseClazz = responseClazz;
        // mGson is always null at this point, so each instance builds its own Gson.
        if (mGson == null) {
            mGson = new Gson();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(T  response) {
        Log.i("tag",response.toString());

        // The type token is rebuilt from mResponseClazz on every success.
        targetType = TypeToken.get(mResponseClazz);
        String bodyStr = response.toString();

        // An empty body is forwarded as a null result.
        T domain = null;
        if (!bodyStr.isEmpty()) {
            domain = mGson.fromJson(bodyStr, targetType.getType());
        }
        mCallback.onSuccess(domain);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(ApiException e) {
        mCallback.onError(e);
    }


}
