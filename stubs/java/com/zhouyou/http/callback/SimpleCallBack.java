/*
 * Stands in for the RxEasyHttp library (com.zhouyou.http), which the registry doesn't serve.
 */
package com.zhouyou.http.callback;

/**
 * A CallBack that needs only onSuccess and onError.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
