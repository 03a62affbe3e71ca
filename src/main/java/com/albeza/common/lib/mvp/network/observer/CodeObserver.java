/*
 * Reduces BaseResultObserver's dispatch hooks to onSucceededWithCount, given data and count, and
 * onFailedWithCode, given code and message. Both are empty, so a subclass overrides only what it
 * handles.
 */
package com.albeza.common.lib.mvp.network.observer;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.BaseResultObserver;

/**
 * Observer of a Result reply: onSucceededWithCount (tag, code, data, count) and onFailedWithCode
 * (tag, code, msg). See {@link BaseResultObserver}.
 */
public abstract class CodeObserver<T> extends BaseResultObserver<T> {

    public CodeObserver(String tag) {
        super(tag);
    }

    public void onSucceededWithCount(String tag, int code, T data, int count) {
    }

    public void onFailedWithCode(String tag, int code, String msg) {
    }

    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        // Neither the message nor the Result envelope is forwarded on success.
        onSucceededWithCount(tag, code, data, count);
    }

    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        // Data, count and the Result are dropped on failure.
        onFailedWithCode(tag, code, msg);
    }
}
