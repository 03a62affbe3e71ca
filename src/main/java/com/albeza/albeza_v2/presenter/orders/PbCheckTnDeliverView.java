/*
 * Callbacks for the delivery check: PbCheckTnDeliverPresenter sends the result bean with its count
 * to onSuccess, and the failure tag and message to onError.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;

/**
 * Receives the check of whether a PB terminal can be delivered.
 */
public interface PbCheckTnDeliverView extends BaseView {
    void onSuccess(CheckTerminalCan2DeliverNewRsBean.DataBean data, int count);

    void onError(String code, String msg);
}
