/*
 * Adapts BaseResultObserver's dispatch hooks to onSuccess with data and count and onFail with code
 * and message. Both callbacks are empty, so a subclass overrides only what it uses.
 */
package com.albeza.common.lib.mvp.net.observer;

import com.albeza.common.lib.bean.Result;

/**
 * Observer of a Result reply: onSuccess (tag, code, data, count) and onFail (tag, code, msg). See
 * {@link BaseResultObserver}.
 */
public abstract class PageObserver<T> extends BaseResultObserver<T> {

    public PageObserver(String tag) {
        super(tag);
    }

    public void onSuccess(String tag, int code, T data, int count) {
    }

    public void onFail(String tag, int code, String msg) {
    }

    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        onSuccess(tag, code, data, count);
    }

    /**
     * Only tag, code and msg reach onFail; data, count and the Result are dropped.
     */
    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        onFail(tag, code, msg);
    }
}
