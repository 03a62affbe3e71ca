/*
 * Narrows BaseResultObserver's dispatch hooks to the tag plus either the data or the message. The
 * code, count and Result envelope never reach these callbacks, so a subclass cannot tell failure
 * codes apart here.
 */
package com.albeza.common.lib.mvp.net.observer;

import com.albeza.common.lib.bean.Result;

/**
 * Observer of an endpoint that answers a whole bean: onSuccess (tag, bean) and onFailure (tag,
 * msg). See {@link BaseResultObserver}.
 */
public abstract class ResponseObserver<T> extends BaseResultObserver<T> {

    public ResponseObserver(String tag) {
        super(tag);
    }

    public void onSuccess(String tag, T data) {
    }

    public void onFailure(String tag, String msg) {
    }

    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        onSuccess(tag, data);
    }

    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        onFailure(tag, msg);
    }
}
