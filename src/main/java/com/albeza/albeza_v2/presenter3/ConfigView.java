/*
 * Results reach the implementing screen through chains of default methods. Success ends in
 * onConfigLoaded and failure in onStatusMessage, and both ends are empty, so a screen that
 * overrides nothing ignores the result.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;

import java.util.List;

/**
 * The app's custom configuration (agreements, guide page, one-key login, home modules), for
 * {@link ConfigPresenter}. The screens take it under different names: the presenter calls
 * showAppCustomConfigData / showAppCustomConfigDataFailed, and each default hands on to the next
 * name, so a screen overrides whichever one it uses.
 */
public interface ConfigView extends BaseView {

    default void showAppCustomConfigData(AppCustomConfigRsBean.DataBean data, int count) {
        onConfigLoaded(data, count);
    }

    default void onConfigLoaded(AppCustomConfigRsBean.DataBean data, int count) {
    }

    default void showAppCustomConfigDataFailed(String msg) {
        // Overriding an earlier link cuts off the later ones unless the override calls them
        // itself.
        showAppCustomConfigFailed(msg);
    }

    default void showAppCustomConfigFailed(String msg) {
        onStatusMessage(msg);
    }

    /**
     * Empty, so by default a failed load shows nothing.
     */
    default void onStatusMessage(String message) {
    }

    /**
     * The home screen's scrolling notices (reqScrollNoticeList).
     */
    default void showScrollNoticeListData(String tag, List<ScrollNoticeListRsBean.DataBean> data, int count) {
    }
}
