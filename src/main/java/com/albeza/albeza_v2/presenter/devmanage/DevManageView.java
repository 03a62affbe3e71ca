/*
 * Declares the callback a terminal management screen receives with the bound terminal count data.
 * DevMachinePresenter is typed to this view.
 */
package com.albeza.albeza_v2.presenter.devmanage;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;

/**
 * Receives the number of bound terminals.
 */
public interface DevManageView extends BaseView {
    void onBindTerminalNumSuccess(BindTerminalNumRsBean.DataBean data);
}
