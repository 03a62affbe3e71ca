/*
 * Maps a request's failure to an ApiException carrying a display code and message, then raises it
 * again through the stream. apply is the onErrorResumeNext hook and delegates to toApiException.
 * toApiException is public and static, so it also works outside a stream; its checks run in order
 * and the first match wins.
 */
package com.albeza.common.lib.mvp.rx.transformer;

import com.albeza.common.lib.i.a.b.ApiException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * Turns any error of a request into an {@link ApiException} (code and message to show), which the
 * observers hand to their failure callbacks. An HTTP error keeps its status code, so a 401 reaches
 * the observers' session-expired handling.
 */
public class ErrorResumeFunction implements Function<Throwable, ObservableSource<Object>> {

    /** No network or the host cannot be reached. */
    public static final int ERROR_NO_NETWORK = -1001;
    /** Any other failure. */
    public static final int ERROR_REQUEST_FAILED = -1002;

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        // Returns an error source rather than a value, so the stream still ends in error, now
        // carrying the mapped exception.
        return Observable.error(toApiException(throwable));
    }

    public static ApiException toApiException(Throwable e) {
        // An ApiException passes through unchanged, so mapping an already mapped error keeps its
        // code.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // For example, an HTTP 404 gives code 404, and the same number is embedded in the
            // message.
            return new ApiException(httpException.code(), "网络错误(" + httpException.code() + ")，请稍后重试", e);
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(ERROR_REQUEST_FAILED, "数据解析错误，请稍后重试", e);
        }
        if (e instanceof SocketTimeoutException) {
            // A timeout shares the no-network code -1001 but gets its own message.
            return new ApiException(ERROR_NO_NETWORK, "网络连接超时，请稍后重试", e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(ERROR_NO_NETWORK, "当前网络不可用，请检查网络情况", e);
        }
        // Anything unmatched, such as an IOException not caught by the checks above, gets -1002.
        return new ApiException(ERROR_REQUEST_FAILED, "网络异常，请稍后重试", e);
    }
}
