/*
 * Implemented by screens that use TerminalDetailPresenter; receives a page of terminals and the
 * count after hideLoading.
 */
package com.albeza.albeza_v2.presenter2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalDetailListInfo;

import java.util.List;

/**
 * Receives one page of the terminals of a device goods.
 */
public interface TerminalDetailView extends BaseView {
    void showTerminalDetailList(List<TerminalDetailListInfo.Data> data, int count);
}
