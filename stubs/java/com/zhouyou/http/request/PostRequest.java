/*
 * Stands in for the RxEasyHttp library (com.zhouyou.http), which the registry doesn't serve.
 */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST of a JSON body, or of multipart files. The reply is {"Code":..,"Message":..,"Data":..}:
 * Code 0 hands Data to onSuccess, anything else hands Message to onError.
 */
public class PostRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String mUrl;
    private String mJson;
    private MultipartBody.Builder mMultipart;

    public PostRequest(String url) {
        mUrl = url;
    }

    public PostRequest upJson(String json) {
        mJson = json;
        return this;
    }

    /**
     * Adds a file part; the request is then sent as multipart/form-data. Upload progress is not
     * reported (callers pass null).
     */
    public PostRequest params(String key, File file, String fileName, MediaType contentType, Object progressCallBack) {
        if (mMultipart == null) {
            mMultipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        mMultipart.addFormDataPart(key, fileName, RequestBody.create(contentType, file));
        return this;
    }

    /**
     * onStart runs now; the request runs on a worker thread and the outcome is posted to the main
     * thread.
     */
    public <T> void execute(final CallBack<T> callBack) {
        final Type type = dataType(callBack.getClass());
        final Handler main = new Handler(Looper.getMainLooper());
        final RequestBody body = mMultipart != null ? mMultipart.build()
                : RequestBody.create(JSON, mJson == null ? "{}" : mJson);
        callBack.onStart();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Object data = null;
                ApiException error = null;
                try (Response response = EasyHttp.getInstance().send(mUrl, new Request.Builder().post(body))) {
                    data = unwrap(response, type);
                } catch (ApiException e) {
                    error = e;
                } catch (Exception e) {
                    error = new ApiException(e.getMessage() != null ? e.getMessage() : e.toString());
                }
                deliver(main, callBack, data, error);
            }
        }, "EasyHttp " + mUrl);
        worker.setDaemon(true);
        worker.start();
    }

    private static Object unwrap(Response response, Type type) throws Exception {
        String text = response.body().string();
        if (!response.isSuccessful()) {
            throw new ApiException("HTTP " + response.code() + " " + response.message());
        }
        JsonObject reply = JsonParser.parseString(text).getAsJsonObject();
        if (reply.get("Code").getAsInt() != 0) {
            JsonElement message = reply.get("Message");
            throw new ApiException(message == null || message.isJsonNull() ? "" : message.getAsString());
        }
        JsonElement data = reply.get("Data");
        if (type == String.class) {
            return data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
        // a reply type without fields may come with no Data: it still gets an (empty) instance
        return GSON.fromJson(data == null || data.isJsonNull() ? new JsonObject() : data, type);
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(Handler main, final CallBack<T> callBack, final Object data, final ApiException error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callBack.onError(error);
                } else {
                    callBack.onSuccess((T) data);
                    callBack.onCompleted();
                }
            }
        });
    }

    /**
     * The type argument the callback's class gives CallBack/SimpleCallBack; String when it is
     * left generic.
     */
    private static Type dataType(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && CallBack.class.isAssignableFrom((Class<?>) ((ParameterizedType) superType).getRawType())) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                return arg instanceof TypeVariable ? String.class : arg;
            }
        }
        return String.class;
    }
}
