/*
 * Loads the PB home figures for an attached IndexView through an IndexPresenter built on the same
 * view. Loading is shown before the request and hidden before either showIndexData or showError is
 * called.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PbInfoIndexInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.IndexPresenter;

import java.util.Map;

/**
 * Presenter that loads the PB home figures.
 */
public class PbInfoIndexPresenter extends BasePresenter<IndexView> {
    private static final String TAG = "p";
    private IndexPresenter model;

    public void reqPbInfoIndex(Map<String, Object> mParams) {
        // Without an attached view the method returns at once and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new IndexPresenter(mView);
        model.reqPbInfoIndex(mParams, new ResultCallbacks.ListResultCallback<PbInfoIndexInfo.Data>() {
            @Override
            public void onSuccess(String tag, int code, PbInfoIndexInfo.Data data, int count) {
                mView.hideLoading();
                // The callback's count is ignored because showIndexData takes only the data
                // object.
                mView.showIndexData(data);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
