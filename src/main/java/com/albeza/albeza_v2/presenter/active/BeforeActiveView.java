/*
 * Declares the terminal-list callback that an implementing view may choose to override.
 */
package com.albeza.albeza_v2.presenter.active;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListRsBean;

import java.util.List;

/**
 * View of ActiveInfoPresenter.
 */
public interface BeforeActiveView extends BaseView {
    /**
     * The default body is empty, so views that ignore the list need not implement it.
     */
    default void showTerminalList(List<TerminalListRsBean.DataBean> data, int total) {
    }
}
