/*
 * Maps each dispatch hook of BaseResultObserver onto two empty callbacks with identical
 * five-argument signatures, called one after the other, so a subclass may override either name.
 * The no-argument constructor passes a null tag to the base class.
 */
package com.albeza.common.lib.mvp.net.observer;

import com.albeza.common.lib.bean.Result;

/**
 * Observer of a Result reply whose message matters: onSucceed / onResponseSuccess and onFail /
 * onResponseFailure all get (tag, code, msg, data, count). A reply with code 200 and no data
 * arrives in the failure callbacks with code 200. See {@link BaseResultObserver}.
 */
public abstract class MessageResultObserver<T> extends BaseResultObserver<T> {

    public MessageResultObserver() {
        super(null);
    }

    public MessageResultObserver(String tag) {
        super(tag);
    }

    public void onSucceed(String tag, int code, String msg, T data, int count) {
    }

    public void onFail(String tag, int code, String msg, T data, int count) {
    }

    public void onResponseSuccess(String tag, int code, String msg, T data, int count) {
    }

    public void onResponseFailure(String tag, int code, String msg, T data, int count) {
    }

    /**
     * onSucceed runs before onResponseSuccess, so a subclass that overrides both gets two calls
     * for one reply.
     */
    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        onSucceed(tag, code, msg, data, count);
        onResponseSuccess(tag, code, msg, data, count);
    }

    /**
     * Failure follows the same order: onFail first, then onResponseFailure.
     */
    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        onFail(tag, code, msg, data, count);
        onResponseFailure(tag, code, msg, data, count);
    }
}
