/*
 * Changes a merchant's brand name through an EditBrandNamePresenter helper and passes its result
 * object to a BeforeChangeView via showReplaceRateResult. Loading is shown before the call and
 * hidden in either callback; failures go to showError.
 */
package com.albeza.albeza_v2.mvp.merchantinfo;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.brand.EditBrandNamePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that changes a merchant's brand name.
 */
public class BrandNamePresenter extends BasePresenter<BeforeChangeView> {
    private static final String TAG = "b";
    private EditBrandNamePresenter model;

    public void reqModifyBrandName(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new helper is created on each request and given the view; the field keeps only the
        // latest one.
        model = new EditBrandNamePresenter(mView);
        model.reqEditBrandName2(mParams, new ResultCallbacks.ResultCallback<CommonObserverInfo>() {
            @Override
            public void onSuccess(String tag, CommonObserverInfo data) {
                mView.hideLoading();
                mView.showReplaceRateResult(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
