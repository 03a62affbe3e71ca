/*
 * Implemented by screens that use TerminalChangeHardwarePresenter; called once after hideLoading
 * with the whole reply.
 */
package com.albeza.albeza_v2.presenter2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareInfo;

/**
 * Receives the reply to a terminal hardware change.
 */
public interface TerminalChangeHardwareView extends BaseView {
    void showTerminalChangeHardware(TerminalChangeHardwareInfo info);
}
