/*
 * Declares the callback StandardingListPresenter calls with one page of terminals and the count
 * reported with it.
 */
package com.albeza.albeza_v2.presenter.dev;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;

import java.util.List;

/**
 * Receives one page of the user's terminals under standard assessment.
 */
public interface StandardingListView extends BaseView {
    void showStandardingList(List<TerminalListPersonalStandingRsBean.DataBean> data, int count);
}
