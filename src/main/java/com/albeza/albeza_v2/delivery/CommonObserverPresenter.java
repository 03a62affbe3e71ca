/*
 * Requests data for a parameter map through DeliverDialogTimesModel and passes the
 * CommonObserverInfo result to a CommonObserverView. Unlike most requests in this package, it does
 * not call showLoading first, though both callbacks call hideLoading.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.h.delivery.DeliverDialogTimesModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class CommonObserverPresenter extends BasePresenter<CommonObserverView> implements ApiCallbacks.CommonObserverCallback {
    private static final String TAG = "i";
    private DeliverDialogTimesModel model;

    @Override
    public void reqCommonObserver(Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        model = new DeliverDialogTimesModel(view);
        model.requestDeliverDialogTimes(mParams, new ResultCallbacks.ResultCallback<CommonObserverInfo>() {
            @Override
            public void onError(String tag, String msg) {
                // On failure the view only has loading hidden; the message is not passed on.
                view.hideLoading();
            }

            @Override
            public void onSuccess(String tag, CommonObserverInfo data) {
                view.hideLoading();
                view.showCommonObserver(data);
            }
        });
    }

    /**
     * Alias that forwards unchanged to reqCommonObserver, so both names share the same attach
     * check and model.
     */
    public void reqWaitDeliverDialog(Map<String, Object> mParams) {
        reqCommonObserver(mParams);
    }
}
