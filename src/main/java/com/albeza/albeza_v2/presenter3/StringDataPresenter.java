/*
 * Sends a request whose result is a single string and hands it to showStringData. Each call checks
 * for an attached view, shows loading and builds a new StringDataModel bound to
 * brandNamePresenter. Both public level methods delegate to reqStringData, so they run the same
 * query and differ only in the params the caller passes.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.mvp.contract.StringDataCallback;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class StringDataPresenter extends BasePresenter<StringDataView> implements StringDataCallback {
    private static final String TAG = "u0";
    private com.albeza.albeza_v2.model.impl.StringDataModel model;
    @Override
    public void reqStringData(Map<String, Object> mParams) {
        // If no view is attached, the request is skipped entirely.
        if(!isViewAttached())return;
        brandNamePresenter.showLoading();
        // The model field is replaced with a new instance on every request.
        model=new com.albeza.albeza_v2.model.impl.StringDataModel(brandNamePresenter);
        model.queryStringData(mParams, new ResultCallbacks.ListResultCallback<String>() {
            @Override
            public void onError(String tag, int errorCode, String errorMsg) {
                brandNamePresenter.hideLoading();
                // -1001 is routed to showNetworkError with code and message; any other code, such
                // as 500, goes to showError with the message alone.
                if(errorCode== -1001){
                    brandNamePresenter.showNetworkError(errorCode,errorMsg);
                }else{
                    brandNamePresenter.showError(errorMsg);
                }
            }
            @Override
            public void onSuccess(String tag, int errorCode, String data, int total) {
                brandNamePresenter.hideLoading();
                brandNamePresenter.showStringData(data);
            }
        });
    }

    /**
     * Same request as reqStringData; the params alone decide what the model sends.
     */
    public void reqChangeVvLevel(Map<String, Object> mParams) {
        reqStringData(mParams);
    }

    public void reqSetVvLevel(Map<String, Object> mParams) {
        reqStringData(mParams);
    }
}
