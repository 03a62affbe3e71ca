/*
 * Implementers receive the full check bean in onVvCheckResult; errors arrive through the base
 * view's showError.
 */
package com.albeza.albeza_v2.presenter.vvcheck;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckVVInfoRsBean;

/**
 * Receives the VV check of a transfer recipient.
 */
public interface TerminalTransferView extends BaseView {
    void onVvCheckResult(CheckVVInfoRsBean data);
}
