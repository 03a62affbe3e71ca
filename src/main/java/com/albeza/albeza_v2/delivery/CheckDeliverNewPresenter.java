/*
 * Runs a delivery check for a parameter map through CheckDeliverNewModel and routes the result to
 * a CheckDeliverNewView. Loading is shown before the call and hidden in both callbacks. On success
 * the view gets the data bean with its count; failures are split by result code.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.h.delivery.CheckDeliverNewModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class CheckDeliverNewPresenter extends BasePresenter<CheckDeliverNewView> implements ApiCallbacks.CheckDeliverNewCallback {
    private static final String TAG = "a";
    private CheckDeliverNewModel model;

    @Override
    public void reqCheckDeliverNew(Map<String, Object> mParams) {

        // Without an attached view, nothing is shown and no request is made.
        if (!isViewAttached()) return;

        view.showLoading();

        model = new CheckDeliverNewModel(view);
        model.checkDeliverNew(mParams, new ResultCallbacks.ListResultCallback<CheckTerminalCan2DeliverNewRsBean.DataBean>() {
            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                // The int code is compared as text: 101 gives showCheckCodeError("101", msg), and
                // any other code, e.g. 500, reaches showError with just the message.
                if ("101".equals(String.valueOf(code))) {
                    view.showCheckCodeError(String.valueOf(code), msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String tag, int code, CheckTerminalCan2DeliverNewRsBean.DataBean data, int count) {
                view.hideLoading();
                view.showCheckResult(data,count);
            }
        });
    }
}
