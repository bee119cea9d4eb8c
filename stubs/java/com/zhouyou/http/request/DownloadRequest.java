/*
 * Stands in for the RxEasyHttp library (com.zhouyou.http), which the registry doesn't serve.
 */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET whose body is saved to savePath/saveName; progress and outcome go to the main thread.
 */
public class DownloadRequest {
    private final String mUrl;
    private String mSavePath;
    private String mSaveName;

    public DownloadRequest(String url) {
        mUrl = url;
    }

    public DownloadRequest savePath(String savePath) {
        mSavePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        mSaveName = saveName;
        return this;
    }

    public <T> void execute(final DownloadProgressCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        callBack.onStart();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = new File(mSavePath, mSaveName);
                try (Response response = EasyHttp.getInstance().send(mUrl, new Request.Builder().get())) {
                    if (!response.isSuccessful()) {
                        throw new ApiException("HTTP " + response.code() + " " + response.message());
                    }
                    final long total = response.body().contentLength();
                    long read = 0;
                    file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            final long soFar = read;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.update(soFar, total, false);
                                }
                            });
                        }
                    }
                    final long size = read;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.update(size, total, true);
                            callBack.onComplete(file.getPath());
                        }
                    });
                } catch (Exception e) {
                    final ApiException error = e instanceof ApiException ? (ApiException) e
                            : new ApiException(e.getMessage() != null ? e.getMessage() : e.toString());
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError(error);
                        }
                    });
                }
            }
        }, "EasyHttp download");
        worker.setDaemon(true);
        worker.start();
    }
}
