/*
 * Defines the callbacks AutoLoginPresenter drives after a sign-in, with defaults that keep each
 * pair of names connected.
 */
package com.albeza.albeza_v2.presenter.login;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * The public data loaded after a sign-in, for {@link AutoLoginPresenter}. The screens take it
 * under different names: the presenter calls onPubDataLoaded, onDataCleared, onAutoLoginSkipped
 * and onNetworkError, and each default hands on to the other name, so a screen overrides
 * whichever one it uses.
 */
public interface AutoLoginView extends BaseView {

    /**
     * The public data arrived.
     */
    default void onPubDataLoaded(PubDataInfo.DataBean dataBean) {
        // A screen that overrides onPubDataLoaded itself ends this hand-off, so onLoginSuccess is
        // then not called.
        onLoginSuccess(dataBean);
    }

    default void onLoginSuccess(PubDataInfo.DataBean dataBean) {
    }

    /**
     * The server answered without public data.
     */
    default void onDataCleared() {
        // Forwards to onDataEmpty, which is empty unless a screen overrides it.
        onDataEmpty();
    }

    default void onDataEmpty() {
    }

    /**
     * No signed-in user is stored, so there is nothing to load the public data for.
     */
    default void onAutoLoginSkipped() {
    }

    /**
     * By default, a network failure is shown through BaseView's showError with the message
     * unchanged.
     */
    default void onNetworkError(String msg) {
        showError(msg);
    }
}
