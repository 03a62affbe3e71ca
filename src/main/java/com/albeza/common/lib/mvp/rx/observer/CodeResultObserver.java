/*
 * Reduces BaseResultObserver's dispatch hooks to onRequestSuccess and onRequestFailure. Both are
 * empty by default, so a subclass overrides only what it handles.
 */
package com.albeza.common.lib.mvp.rx.observer;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.BaseResultObserver;

/**
 * Observer of a Result reply: onRequestSuccess (tag, code, data, count) and onRequestFailure (tag, code, msg). See
 * {@link BaseResultObserver}.
 */
public abstract class CodeResultObserver<T> extends BaseResultObserver<T> {

    public CodeResultObserver(String tag) {
        super(tag);
    }

    public void onRequestSuccess(String tag, int code, T data, int count) {
    }

    public void onRequestFailure(String tag, int code, String msg) {
    }

    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        // The message and the Result envelope are not passed to onRequestSuccess.
        onRequestSuccess(tag, code, data, count);
    }

    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        // Failure carries the code and message but not the data or the count.
        onRequestFailure(tag, code, msg);
    }
}
