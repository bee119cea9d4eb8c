/*
 * Stands in for the RxEasyHttp library (com.zhouyou.http), which the registry doesn't serve: only
 * the members the app calls, doing the work on okhttp and gson.
 */
package com.zhouyou.http;

import android.util.Log;

import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The global client: timeouts, retries, base URL and interceptors set here apply to every later
 * request. Relative request URLs are resolved against the base URL.
 */
public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();

    private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
    private HttpUrl mBaseUrl;
    private String mLogTag;
    private boolean mLogging;
    private int mRetryCount;
    private long mRetryDelay;
    private long mRetryIncreaseDelay;

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /**
     * Logs each request and reply under the tag while enabled.
     */
    public EasyHttp debug(String tag, boolean enabled) {
        mLogTag = enabled ? tag : null;
        if (!mLogging) {
            mLogging = true;
            mBuilder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    String tag = mLogTag;
                    if (tag != null) {
                        Log.d(tag, "--> " + chain.request().method() + " " + chain.request().url());
                    }
                    Response response = chain.proceed(chain.request());
                    if (tag != null) {
                        Log.d(tag, "<-- " + response.code() + " " + response.request().url());
                    }
                    return response;
                }
            });
        }
        return this;
    }

    public EasyHttp setReadTimeOut(long millis) {
        mBuilder.readTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public EasyHttp setWriteTimeOut(long millis) {
        mBuilder.writeTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public EasyHttp setConnectTimeout(long millis) {
        mBuilder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * How many times a request that failed on I/O is sent again.
     */
    public EasyHttp setRetryCount(int count) {
        mRetryCount = count;
        return this;
    }

    public EasyHttp setRetryDelay(long millis) {
        mRetryDelay = millis;
        return this;
    }

    /**
     * Added to the delay once more for each further retry.
     */
    public EasyHttp setRetryIncreaseDelay(long millis) {
        mRetryIncreaseDelay = millis;
        return this;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        mBaseUrl = HttpUrl.get(baseUrl);
        return this;
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        mBuilder.addInterceptor(interceptor);
        return this;
    }

    /**
     * Sends the request on the calling thread to url resolved against the base URL, retried on
     * I/O failure as configured. For the request classes; the app itself does not call it.
     */
    public Response send(String url, Request.Builder request) throws IOException {
        HttpUrl target = mBaseUrl == null ? HttpUrl.parse(url) : mBaseUrl.resolve(url);
        if (target == null) {
            throw new IOException("Invalid URL: " + url);
        }
        OkHttpClient client = mBuilder.build();
        Request built = request.url(target).build();
        for (int attempt = 0; ; attempt++) {
            try {
                return client.newCall(built).execute();
            } catch (IOException e) {
                if (attempt >= mRetryCount) {
                    throw e;
                }
                try {
                    Thread.sleep(mRetryDelay + attempt * mRetryIncreaseDelay);
                } catch (InterruptedException interrupted) {
                    throw new InterruptedIOException();
                }
            }
        }
    }
}
