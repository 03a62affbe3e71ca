/*
 * Runs a Tn delivery check through CheckTnDeliverModel and reports to a view of type
 * CheckDeliverNewView, the same contract CheckDeliverNewPresenter uses. Loading wraps the call,
 * and on success the view gets the data bean and count.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.h.delivery.CheckTnDeliverModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * The type argument is CheckDeliverNewView, not CheckTnDeliverView, so only screens implementing
 * CheckDeliverNewView can be attached.
 */
public class CheckTnDeliverPresenter extends BasePresenter<CheckDeliverNewView> implements ApiCallbacks.TnDeliverCallback {
    private static final String TAG = "e";
    private CheckTnDeliverModel model;

    @Override
    public void reqCheckTnDeliver(Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        view.showLoading();

        model = new CheckTnDeliverModel(view);
        model.checkTnDeliver(mParams, new ResultCallbacks.ListResultCallback<CheckTerminalCan2DeliverNewRsBean.DataBean>() {
            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                // Codes 101 and 1000097 both give showCheckCodeError with the code as text, for
                // example ("1000097", msg); every other code reaches showError with only the
                // message.
                if ("101".equals(String.valueOf(code))) {
                    view.showCheckCodeError(String.valueOf(code), msg);
                }else if ("1000097".equals(String.valueOf(code))) {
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
