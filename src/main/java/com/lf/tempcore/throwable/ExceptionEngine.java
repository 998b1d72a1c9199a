/*
 * Turns any throwable from a request into an ApiException that carries a short Chinese message for
 * a toast and keeps the original as its cause; an ApiException passes through unchanged.
 */
package com.lf.tempcore.throwable;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit.HttpException;

/**
 * 把请求过程中的异常转换成可读的提示
 */
public class ExceptionEngine {

    public static ApiException handleException(Throwable e) {
        // Already converted, so it is returned as-is instead of being wrapped twice.
        if (e instanceof ApiException) return (ApiException) e;
        String message;
        if (e instanceof HttpException) {
            // The HTTP status goes into the text, e.g. a 404 reply gives 网络错误(404).
            message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            message = "数据解析错误";
        } else if (e instanceof SocketTimeoutException) {
            message = "连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "连接失败，请检查网络";
        } else if (e instanceof IOException) {
            // Reached only by IOExceptions other than the timeout and connection cases above,
            // because those are subclasses of IOException and were matched first.
            message = "网络异常，请检查网络";
        } else {
            message = "未知错误";
        }
        return new ApiException(e, message);
    }

    public static class ApiException extends Exception {
        public String message;

        public ApiException(Throwable cause, String message) {
            super(message, cause);
            this.message = message;
        }
    }
}
