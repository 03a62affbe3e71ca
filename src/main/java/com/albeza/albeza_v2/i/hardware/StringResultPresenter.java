/*
 * Sends a parameter map through StringDataRepository and shows the string it returns on the
 * attached StringResultView. reqReplaceBusinessProduct simply forwards to reqStringResult. Nothing
 * happens without an attached view. Otherwise loading is shown, and both outcomes hide it first.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.StringDataRepository;
import com.albeza.albeza_v2.mvp.contract.StringResultCallback;

import java.util.Map;

public class StringResultPresenter extends BasePresenter<StringResultView> implements StringResultCallback {
    private static final String TAG = "o0";
    private StringDataRepository repository;

    @Override
    public void reqStringResult(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        repository = new StringDataRepository(mView);
        repository.requestStringData(mParams, new ResultCallbacks.ListResultCallback<String>() {
            @Override
            public void onSuccess(String api, int resultCode, String resultData, int pageTotal) {
                mView.hideLoading();
                mView.showResult(resultData);
            }

            @Override
            public void onFailure(String api, int resultCode, String resultInfo) {
                mView.hideLoading();
                // Failure goes to showFailure, which by default routes to showError.
                mView.showFailure(resultInfo);
            }
        });
    }

    public void reqReplaceBusinessProduct(Map<String, Object> mParams) {
        reqStringResult(mParams);
    }
}
