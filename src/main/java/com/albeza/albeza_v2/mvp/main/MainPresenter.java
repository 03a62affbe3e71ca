/*
 * Requests the public data through a PubDataRequest built with this presenter's TAG and view. It
 * then hands the result to the main view to store, or shows the failure message. No loading
 * indicator is shown for this request.
 */
package com.albeza.albeza_v2.mvp.main;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.login.PubDataRequest;

/**
 * Refreshes the signed-in user's public data for the main screen, which stores it.
 */
public class MainPresenter extends BasePresenter<MainView> {
    private static final String TAG = "j";
    private PubDataRequest model;

    public void reqPubData() {
        if (!isViewAttached()) return;
        model = new PubDataRequest(TAG, view);
        model.reqPubData(new ResultCallbacks.ListResultCallback<PubDataInfo.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                // The view is checked again in each callback because it may have detached while
                // the request was running.
                if (!isViewAttached()) return;
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(String tag, int code, PubDataInfo.DataBean data, int count) {
                if (!isViewAttached()) return;
                view.savePubData(data);
            }
        });
    }
}
