/*
 * Implemented by screens that use CustomTerminalPresenter, which calls this after hideLoading with
 * a page and its count.
 */
package com.albeza.albeza_v2.presenter2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListCustomTerminalInfo;

import java.util.List;

/**
 * Receives one page of custom terminals.
 */
public interface CustomTerminalView extends BaseView {
    void showCustomTerminalList(List<ListCustomTerminalInfo.Data> data, int count);
}
