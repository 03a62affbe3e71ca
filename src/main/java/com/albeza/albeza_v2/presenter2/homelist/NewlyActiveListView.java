/*
 * Callback contract for NewlyActiveListPresenter, which calls onNewlyActiveListLoaded with one
 * DataBean and the count from the response.
 */
package com.albeza.albeza_v2.presenter2.homelist;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;

/**
 * Receives one page of newly activated devices.
 */
public interface NewlyActiveListView extends BaseView {
    void onNewlyActiveListLoaded(ActiveListNewlyRsBean.DataBean data, int count);
}
