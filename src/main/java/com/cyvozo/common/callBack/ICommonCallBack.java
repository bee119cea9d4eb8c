/*
 * Receives a parsed result or an ApiException from a request.
 */
package com.cyvozo.common.callBack;

import com.zhouyou.http.exception.ApiException;

public interface ICommonCallBack<T> {
     void onSuccess(T result);

     void onError(ApiException e);
}
