/*
 * Fans BaseResultObserver's dispatch hooks out to empty callbacks that carry only the tag with the
 * data or the message. Every overridden name runs for each reply, so overriding two of them
 * handles the same reply twice.
 */
package com.albeza.common.lib.mvp.rx.observer;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.BaseResultObserver;

/**
 * Observer of an endpoint that answers a whole bean: onRequestSuccess / onSucceed (tag, bean), and
 * onRequestFailure / onRequestError / onFail (tag, msg). See {@link BaseResultObserver}.
 */
public abstract class SimpleResultObserver<T> extends BaseResultObserver<T> {

    public SimpleResultObserver(String tag) {
        super(tag);
    }

    public void onRequestSuccess(String tag, T data) {
    }

    public void onSucceed(String tag, T data) {
    }

    public void onRequestFailure(String tag, String msg) {
    }

    public void onRequestError(String tag, String msg) {
    }

    public void onFail(String tag, String msg) {
    }

    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        // onRequestSuccess runs before onSucceed.
        onRequestSuccess(tag, data);
        onSucceed(tag, data);
    }

    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        // Failure order is onRequestFailure, onRequestError, then onFail; no code reaches any of
        // them.
        onRequestFailure(tag, msg);
        onRequestError(tag, msg);
        onFail(tag, msg);
    }
}
