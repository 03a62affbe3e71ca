/*
 * Fans BaseResultObserver's dispatch hooks out to several empty callbacks that carry only the tag
 * with either the data or the message. Each overridden name is called for every reply, so
 * overriding two of them handles one reply twice.
 */
package com.albeza.common.lib.mvp.net.observer;

import com.albeza.common.lib.bean.Result;

/**
 * Observer of an endpoint that answers a whole bean: onSuccess / onSucceeded (tag, bean), and
 * onFailure / onFail / onFailed (tag, msg). See {@link BaseResultObserver}.
 */
public abstract class SimpleObserver<T> extends BaseResultObserver<T> {

    public SimpleObserver(String tag) {
        super(tag);
    }

    public void onSuccess(String tag, T data) {
    }

    public void onSucceeded(String tag, T data) {
    }

    public void onFailure(String tag, String msg) {
    }

    public void onFail(String tag, String msg) {
    }

    public void onFailed(String tag, String msg) {
    }

    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        // onSuccess runs before onSucceeded.
        onSuccess(tag, data);
        onSucceeded(tag, data);
    }

    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        // Failure order is onFailure, onFail, then onFailed; code and count reach none of them.
        onFailure(tag, msg);
        onFail(tag, msg);
        onFailed(tag, msg);
    }
}
