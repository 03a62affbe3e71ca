/*
 * Passes both BaseResultObserver dispatch hooks straight through to five-argument callbacks of one
 * shape, dropping only the Result envelope. Both callbacks are empty by default.
 */
package com.albeza.common.lib.mvp.rx.observer;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.BaseResultObserver;

/**
 * Observer of a Result reply whose message matters: onSuccess and onFailure both get (tag, code,
 * msg, data, count). A reply with code 200 and no data arrives in onFailure with code 200. See
 * {@link BaseResultObserver}.
 */
public abstract class ApiObserver<T> extends BaseResultObserver<T> {

    public ApiObserver(String tag) {
        super(tag);
    }

    public void onSuccess(String tag, int code, String msg, T data, int count) {
    }

    public void onFailure(String tag, int code, String msg, T data, int count) {
    }

    /**
     * Success receives the message too, which the narrower observers in this package leave out.
     */
    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        onSuccess(tag, code, msg, data, count);
    }

    /**
     * Failure also receives data and count, exactly as the base class supplies them to
     * dispatchFailure.
     */
    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        onFailure(tag, code, msg, data, count);
    }
}
