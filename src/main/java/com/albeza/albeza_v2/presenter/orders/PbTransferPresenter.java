/*
 * Loads one page of users a terminal can be transferred to, for an attached PbTransferView. The
 * page number, page size and parameters go to loadTransferTerminalUsers on a
 * TransferTerminalUserPresenter built on the same view. The page list and its count reach
 * onTerminalUserList and a failure reaches showError, with loading hidden before either.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.TransferTerminalUserPresenter;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of users a terminal can be transferred to (PB).
 */
public class PbTransferPresenter extends BasePresenter<PbTransferView> {
    private static final String TAG = "p";
    private TransferTerminalUserPresenter model;

    public void reqPbTransferListTransferTerminalUserInfo(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new TransferTerminalUserPresenter(mView);
        // The callback is a ListResultCallback, so success carries both the list and a count,
        // while failure carries a numeric code that is not passed to the view.
        model.loadTransferTerminalUsers(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> data, int count) {
                mView.hideLoading();
                mView.onTerminalUserList(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
