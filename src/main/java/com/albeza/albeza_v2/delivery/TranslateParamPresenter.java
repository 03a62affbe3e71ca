/*
 * Fetches GetTranslateParamInfo data, with no input, through TranslateParamModel and passes the
 * DataBean or the error message to a TranslateParamView. Loading is shown before the call and
 * hidden in both callbacks.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.h.delivery.TranslateParamModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class TranslateParamPresenter extends BasePresenter<TranslateParamView> implements ApiCallbacks.TranslateParamCallback {
    private static final String TAG = "m";
    private TranslateParamModel model;

    @Override
    public void reqTranslateParam() {

        if (!isViewAttached()) return;

        view.showLoading();

        model = new TranslateParamModel(view);
        // Each call builds a new model and sends a request with no arguments besides the callback.
        model.requestTranslateParam(new ResultCallbacks.ResultCallback<GetTranslateParamInfo.DataBean>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, GetTranslateParamInfo.DataBean data) {
                view.hideLoading();
                view.showTranslateParam(data);
            }
        });
    }

    /**
     * Alias of reqTranslateParam with identical behaviour.
     */
    public void getTranslateParam() {
        reqTranslateParam();
    }
}
