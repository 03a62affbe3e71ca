/*
 * Loads the link of a direct management entry for an attached DirectJumpUrlView. The parameters go
 * to a DirectManagementJumpUrlPresenter built on the same view. On success the data goes to
 * openJumpUrl and on failure the message goes to showError; the loading indicator is hidden first
 * in both cases.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PbInfoDirectManagementJumpUrlInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.DirectManagementJumpUrlPresenter;

import java.util.Map;

/**
 * Presenter that loads the link of a direct management entry.
 */
public class PbDirectJumpUrlPresenter extends BasePresenter<DirectJumpUrlView> {
    private static final String TAG = "p";
    private DirectManagementJumpUrlPresenter model;

    public void reqPbInfoDirectManagementJumpUrl(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new model is built on every call and replaces the field, so the field holds only the
        // latest request's model.
        model = new DirectManagementJumpUrlPresenter(mView);
        model.reqPbInfoDirectManagementJumpUrl(mParams, new ResultCallbacks.ListResultCallback<PbInfoDirectManagementJumpUrlInfo.Data>() {
            @Override
            public void onSuccess(String tag, int code, PbInfoDirectManagementJumpUrlInfo.Data data, int count) {
                mView.hideLoading();
                mView.openJumpUrl(data);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
