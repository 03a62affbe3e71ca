/*
 * IntegralPresenter calls onTransferResult with the String carried by a successful transfer
 * response.
 */
package com.albeza.albeza_v2.presenter2.integral;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the result of transferring integral.
 */
public interface IntegralView extends BaseView {
    void onTransferResult(String msg);
}
