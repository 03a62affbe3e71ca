/*
 * Reduces BaseResultObserver's dispatch hooks to an onSuccess with data and count and an onFailure
 * with code and message. Both are empty by default.
 */
package com.albeza.common.lib.mvp.rx.observer;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.BaseResultObserver;

/**
 * Observer of a Result reply: onSuccess (tag, code, data, count) and onFailure (tag, code, msg). See
 * {@link BaseResultObserver}.
 */
public abstract class ListApiObserver<T> extends BaseResultObserver<T> {

    public ListApiObserver(String tag) {
        super(tag);
    }

    public void onSuccess(String tag, int code, T data, int count) {
    }

    public void onFailure(String tag, int code, String msg) {
    }

    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        // The message and the Result are not passed on success.
        onSuccess(tag, code, data, count);
    }

    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        // Data, count and the Result are not passed on failure.
        onFailure(tag, code, msg);
    }
}
