/*
 * Delegates to RxSchedulers and returns its one shared transformer, so every caller gets the same
 * instance.
 */
package com.albeza.common.lib.mvp.rx.transformer;

import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;

import io.reactivex.ObservableTransformer;

/**
 * io → main thread, see {@link RxSchedulers}.
 */
public class SchedulersTransformer {

    public static ObservableTransformer<Object, Object> applySchedulers() {
        return RxSchedulers.applySchedulers();
    }
}
