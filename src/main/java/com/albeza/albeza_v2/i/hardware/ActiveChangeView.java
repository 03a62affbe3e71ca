/*
 * Delivers the pre-change data and errors through two chains of default methods, each link calling
 * the next. The success chain ends in showBeforeChangeActive, which does nothing by default. The
 * error chain ends in BaseView's showError. An implementer overrides whichever link fits.
 * Overriding an earlier link cuts off every later one; for example, overriding
 * onTerminalChangeResult means showBeforeChangeActive is never reached.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;

/**
 * Receives the data shown before a terminal's active policy is changed.
 */
public interface ActiveChangeView extends BaseView {
    default void showBeforeTerminalChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {
        showBeforeActive(data);
    }

    default void showBeforeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {
        showBeforeTerminalChangeActiveSuccess(data);
    }

    default void showBeforeTerminalChangeActiveSuccess(BeforeTerminalChangeActiveRsBean.DataBean data) {
        onTerminalChangeResult(data);
    }

    default void onTerminalChangeResult(BeforeTerminalChangeActiveRsBean.DataBean data) {
        onBeforeChangeLoaded(data);
    }

    default void onBeforeChangeLoaded(BeforeTerminalChangeActiveRsBean.DataBean data) {
        showBeforeChangeActive(data);
    }

    /**
     * A no-op by default, so a screen that overrides no link in this chain silently ignores the
     * loaded data.
     */
    default void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {
    }

    /**
     * The presenter calls this, and it travels through five more links before reaching showError.
     */
    default void showRequestError(String msg) {
        showErrorMsg(msg);
    }

    default void showErrorMsg(String msg) {
        onRequestFailed(msg);
    }

    default void onRequestFailed(String msg) {
        showTerminalChangeFailed(msg);
    }

    default void showTerminalChangeFailed(String msg) {
        showFailure2(msg);
    }

    default void showFailure2(String msg) {
        showFailMessage(msg);
    }

    default void showFailMessage(String msg) {
        showError(msg);
    }
}
