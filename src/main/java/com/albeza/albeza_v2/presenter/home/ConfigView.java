/*
 * Combines BaseView with the presenter3 ConfigView, so a home screen that implements it satisfies
 * both. It adds the scrolling notice callback.
 */
package com.albeza.albeza_v2.presenter.home;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;

import java.util.List;

/**
 * Receives the scrolling notices of the home screen; the home screen's side of
 * {@link com.albeza.albeza_v2.presenter3.ConfigPresenter}.
 */
public interface ConfigView extends BaseView, com.albeza.albeza_v2.presenter3.ConfigView {
    /**
     * The tag identifies the request that produced the list, and status is a number reported with
     * it.
     */
    void showScrollNoticeListData(String tag, List<ScrollNoticeListRsBean.DataBean> data, int status);
}
