/*
 * Requests data for a parameter map through DeliverOrderDialogModel and passes the
 * CommonResultInfo result to a CommonResultView. No loading indicator is shown before the call,
 * but both callbacks hide it.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonResultInfo;
import com.albeza.albeza_v2.h.delivery.DeliverOrderDialogModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class CommonResultPresenter extends BasePresenter<CommonResultView> implements ApiCallbacks.CommonResultCallback {
    private static final String TAG = "s";
    private DeliverOrderDialogModel model;

    @Override
    public void reqCommonResult(Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        model = new DeliverOrderDialogModel(view);
        model.requestDeliverOrderDialog(mParams, new ResultCallbacks.ResultCallback<CommonResultInfo>() {
            @Override
            public void onError(String tag, String msg) {
                // Errors only hide loading; the view never receives the message.
                view.hideLoading();
            }

            @Override
            public void onSuccess(String tag, CommonResultInfo data) {
                view.hideLoading();
                view.showCommonResult(data);
            }
        });
    }

    /**
     * The same request under another name, adding no parameters or checks of its own.
     */
    public void reqOrderDeliverDialog(Map<String, Object> mParams) {
        reqCommonResult(mParams);
    }
}
