/*
 * Fans each BaseResultObserver dispatch hook out to two empty callbacks, one for a Result reply
 * and one for a bean reply. Both run for every reply, so a subclass normally overrides one pair.
 */
package com.albeza.common.lib.mvp.rx.observer;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.BaseResultObserver;

/**
 * Observer of a request: onSuccess (tag, code, data, count) and onFailure (tag, code, msg) for a
 * Result reply; onSuccess (tag, bean) and onFailure (tag, msg) for an endpoint that answers a
 * whole bean. See {@link BaseResultObserver}.
 */
public abstract class BaseObserver<T> extends BaseResultObserver<T> {

    public BaseObserver(String tag) {
        super(tag);
    }

    public void onSuccess(String tag, int code, T data, int count) {
    }

    public void onFailure(String tag, int code, String msg) {
    }

    public void onSuccess(String tag, T data) {
    }

    public void onFailure(String tag, String msg) {
    }

    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        // The code-and-count onSuccess runs first, then the bean onSuccess with the same data.
        onSuccess(tag, code, data, count);
        onSuccess(tag, data);
    }

    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        // Failure order matches: first onFailure with the code, then onFailure with only the
        // message.
        onFailure(tag, code, msg);
        onFailure(tag, msg);
    }
}
