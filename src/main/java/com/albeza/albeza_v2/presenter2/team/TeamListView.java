/*
 * Implemented by screens that use TeamListPresenter, which calls this after hideLoading when a
 * page arrives.
 */
package com.albeza.albeza_v2.presenter2.team;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;

import java.util.List;

/**
 * Receives one page of the team's terminals.
 */
public interface TeamListView extends BaseView {
    void showTerminalListPersonTeamAll(List<TerminalListPersonTeamAllRsBean.DataBean> data, int count);
}
