/*
 * Fans each BaseResultObserver dispatch hook out to four empty callbacks that view the same reply
 * at different widths, so a subclass overrides whichever shapes suit it. Every variant is called
 * for every reply, so overriding more than one means the same reply is handled once per overridden
 * method.
 */
package com.albeza.common.lib.mvp.net.observer;

import com.albeza.common.lib.bean.Result;

/**
 * Observer of a request. Callers override the callbacks they need:
 * <ul>
 * <li>onSucceed / onSuccess (tag, code, data, count) and onFail / onFailure (tag, code, msg) for a
 * Result reply;</li>
 * <li>onSuccess / onFailure (tag, code, msg, the Result itself, count) for the whole envelope;</li>
 * <li>onSuccess (tag, bean) and onFailure (tag, msg) for an endpoint that answers a whole bean.</li>
 * </ul>
 * See {@link BaseResultObserver} for what counts as success.
 */
public abstract class ResultObserver<T> extends BaseResultObserver<T> {

    public ResultObserver(String tag) {
        super(tag);
    }

    public void onSucceed(String tag, int code, T data, int count) {
    }

    public void onFail(String tag, int code, String msg) {
    }

    public void onSuccess(String tag, int code, T data, int count) {
    }

    public void onFailure(String tag, int code, String msg) {
    }

    public void onSuccess(String tag, int code, String msg, Result<T> result, int count) {
    }

    public void onFailure(String tag, int code, String msg, Result<T> result, int count) {
    }

    public void onSuccess(String tag, T data) {
    }

    public void onFailure(String tag, String msg) {
    }

    /**
     * Success order is onSucceed, then the four-argument onSuccess, then the envelope onSuccess,
     * then the bean onSuccess. The envelope variant receives result in place of data.
     */
    @Override
    protected void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count) {
        onSucceed(tag, code, data, count);
        onSuccess(tag, code, data, count);
        onSuccess(tag, code, msg, result, count);
        onSuccess(tag, data);
    }

    /**
     * Failure calls follow the same order. The envelope onFailure also gets the Result and the
     * count, which the two- and three-argument variants do not.
     */
    @Override
    protected void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count) {
        onFail(tag, code, msg);
        onFailure(tag, code, msg);
        onFailure(tag, code, msg, result, count);
        onFailure(tag, msg);
    }
}
