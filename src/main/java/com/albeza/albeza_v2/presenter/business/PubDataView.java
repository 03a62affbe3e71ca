/*
 * The interface through which PubDataPresenter delivers the public data to a screen.
 */
package com.albeza.albeza_v2.presenter.business;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * Receives the public data. Screens name this callback differently, so each name passes the data on to the next one.
 */
public interface PubDataView extends BaseView {
    /**
     * A screen that overrides this method ends the hand-off, so onPubDataLoaded is then never
     * called.
     */
    default void showPubData(PubDataInfo.DataBean data) {
        onPubDataLoaded(data);
    }

    /**
     * Empty by default, so a screen that overrides neither name drops the data.
     */
    default void onPubDataLoaded(PubDataInfo.DataBean data) {
    }
}
