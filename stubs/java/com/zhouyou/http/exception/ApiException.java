/*
 * Stands in for the RxEasyHttp library (com.zhouyou.http), which the registry doesn't serve.
 */
package com.zhouyou.http.exception;

/**
 * A failed request: the server's Message for a reply whose Code is not 0, else the cause of the
 * network or parse failure.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
