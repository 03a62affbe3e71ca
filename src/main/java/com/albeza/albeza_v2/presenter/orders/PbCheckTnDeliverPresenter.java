/*
 * Runs the delivery check for an attached PbCheckTnDeliverView by passing the parameters to a
 * CheckTerminalCanDeliverPresenter built on that same view. The loading indicator is shown before
 * the request and hidden on either outcome, before the result reaches onSuccess or onError.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.CheckTerminalCanDeliverPresenter;

import java.util.Map;

/**
 * Presenter that checks whether PB terminals can be delivered.
 */
public class PbCheckTnDeliverPresenter extends BasePresenter<PbCheckTnDeliverView> {
    private static final String TAG = "p";
    private CheckTerminalCanDeliverPresenter model;

    public void reqPbCheckTnDeliver(Map<String, Object> mParams) {
        // Returns before touching mView, so a call made while no view is attached sends nothing
        // and shows no loading.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new CheckTerminalCanDeliverPresenter(mView);
        model.reqPbCheckTnDeliver(mParams, new ResultCallbacks.ListResultCallback<CheckTerminalCan2DeliverNewRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, CheckTerminalCan2DeliverNewRsBean.DataBean data, int count) {
                mView.hideLoading();
                mView.onSuccess(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                // The callback's tag goes into the view's code parameter; the numeric code is not
                // passed on.
                mView.onError(tag, msg);
            }
        });
    }
}
