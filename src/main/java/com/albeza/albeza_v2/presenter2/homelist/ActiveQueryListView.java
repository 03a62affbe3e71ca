/*
 * Callback contract for ActiveQueryListPresenter, which calls onActiveListLoaded with one page of
 * devices and the count from the response.
 */
package com.albeza.albeza_v2.presenter2.homelist;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;

import java.util.List;

/**
 * Receives one page of activated devices.
 */
public interface ActiveQueryListView extends BaseView {
    void onActiveListLoaded(List<ActiveQueryListRsData.DataBean> data, int count);
}
