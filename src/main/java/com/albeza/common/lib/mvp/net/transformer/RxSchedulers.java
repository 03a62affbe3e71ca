/*
 * Holds one shared scheduler transformer that keeps no state, so every call reuses the same
 * instance.
 */
package com.albeza.common.lib.mvp.net.transformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread.
 * <p>
 * The transformer is typed on Object: the presenters chain it with
 * {@code onErrorResumeNext(new ErrorResumeFunction())} and the observers of this library, which
 * take any reply (a Result envelope or a whole bean) and sort it out themselves.
 */
public class RxSchedulers {

    /**
     * subscribeOn moves the subscription, and so the request itself, to io. unsubscribeOn runs
     * disposal on io too, keeping cancellation off the main thread. observeOn delivers every
     * event, errors included, on the main thread.
     */
    private static final ObservableTransformer<Object, Object> IO_TO_MAIN = upstream -> upstream
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    public static ObservableTransformer<Object, Object> applySchedulers() {
        return IO_TO_MAIN;
    }

    /**
     * Returns the same instance as applySchedulers.
     */
    public static ObservableTransformer<Object, Object> ioToMain() {
        return IO_TO_MAIN;
    }
}
