/*
 * Stands in for the RxEasyHttp library (com.zhouyou.http), which the registry doesn't serve.
 */
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Receives one request's outcome on the main thread. T is the type the reply's Data is parsed
 * into (String gets the raw Data JSON), read from the subclass's type argument.
 */
public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
