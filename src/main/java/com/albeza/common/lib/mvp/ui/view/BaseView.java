/*
 * Implemented by screens so that request classes can show and hide a loading indicator and end
 * their RxJava subscriptions when the screen is destroyed.
 */
package com.albeza.common.lib.mvp.ui.view;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What a request class needs from the screen it works for: the loading indicator and the
 * lifecycle to bind its subscriptions to.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    /**
     * Converter for {@code Observable.as(..)} that disposes the subscription when the screen is
     * destroyed.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
