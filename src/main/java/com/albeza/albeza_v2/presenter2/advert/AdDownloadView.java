/*
 * Screens implement only showRequestFailed, which tells them the ad download failed.
 */
package com.albeza.albeza_v2.presenter2.advert;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * The ad download reports only a failure; a downloaded ad is recorded by the presenter.
 */
public interface AdDownloadView extends BaseView {

    void showRequestFailed(String message);
}
