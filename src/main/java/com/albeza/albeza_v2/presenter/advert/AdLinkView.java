/*
 * Declares how the advert-link result reaches a screen. Failures go to BaseView's showError unless
 * showLoadFailed is overridden.
 */
package com.albeza.albeza_v2.presenter.advert;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;

/**
 * Receives the data behind an advert link; the first argument is the link's title.
 */
public interface AdLinkView extends BaseView {
    void showGetAdLinkData(String title, GetAdLinkDataRsBean data);

    default void showLoadFailed(String msg) {
        showError(msg);
    }
}
