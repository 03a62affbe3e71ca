/*
 * Sends a manual user-level operation with the given params and shows the string result on a
 * StringResponseView. reqManualOperUserLevel does the work. reqChangeUserLevel and requestWithMap
 * are both aliases that call it with the same map, so every entry point shares the attached-view
 * check and the loading handling.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.ManualOperUserLevelPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class StringResponsePresenter extends BasePresenter<StringResponseView> implements ApiCallbacks.ManualOperUserLevelCallback {

    private static final String TAG = "s0";

    private ManualOperUserLevelPresenter model;

    @Override
    public void reqManualOperUserLevel(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new ManualOperUserLevelPresenter(view);
        // The callback's data type is String, so onSuccess receives the response as one string,
        // and dataCount is ignored.
        model.manualOperUserLevel(mParams, new ResultCallbacks.ListResultCallback<String>() {
            @Override
            public void onSuccess(String s, int code, String dataBeans, int dataCount) {
                view.hideLoading();
                view.showStringResponse(dataBeans);
            }

            @Override
            public void onError(String s, int code, String msg) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError; any other code goes to showError.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }

    /**
     * Alias that delegates to reqManualOperUserLevel.
     */
    public void reqChangeUserLevel(Map<String, Object> mParams) {
        reqManualOperUserLevel(mParams);
    }

    /**
     * Alias that delegates to reqManualOperUserLevel.
     */
    public void requestWithMap(Map<String, Object> mParams) {
        reqManualOperUserLevel(mParams);
    }
}
