/*
 * Contract a screen implements to get terminal count data; the bean and the count arrive together
 * in one call.
 */
package com.albeza.albeza_v2.presenter.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;

/**
 * Receives the terminal counts of the user or the team.
 */
public interface TerminalNumView extends BaseView {
    void onShowTerminalNumSuccess(ShowTerminalNumRsBean.DataBean data, int count);
}
