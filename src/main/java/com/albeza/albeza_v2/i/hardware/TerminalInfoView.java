/*
 * Declares the single abstract callback every implementing screen must supply, receiving a page of
 * terminals and the result's count as total.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;

import java.util.List;

/**
 * Receives one page of terminals to choose from.
 */
public interface TerminalInfoView extends BaseView {
    void showTerminalList(List<MerchantServiceProvideInfo.Data> data, int total);
}
