/*
 * Presenter that loads one page of terminals for reassignment through the by-change delegate and
 * delivers the items and total count to the view. Loading is shown before the call and hidden in
 * either callback, and errors reach the view as message text.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.presenter.TerminalListByChangePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 描述：再分配列表
 */

public class TransferTerminalListPresenter extends BasePresenter<TransferTerminalListByChangeView>
        implements ApiCallbacks.PbTransferTerminalByChangeCallback{
    private static final String TAG = "j0";
    private TerminalListByChangePresenter model;

    @Override
    public void reqPbTransferTerminalListByChange(int startPage, int numOfPage, Map<String, Object> mParams) {
        // A detached view means no loading indicator and no request.
        if(!isViewAttached()) return;
        mView.showLoading();
        model = new TerminalListByChangePresenter(mView);
        model.loadTerminalListByChange(startPage, numOfPage, mParams, new ResultCallbacks.ListResultCallback<List<TerminalListByChangeDataRsBean.DataBean>>() {
            @Override
            public void onError(String tag, int status, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, int status, List<TerminalListByChangeDataRsBean.DataBean> resultObject, int totalCount) {
                mView.hideLoading();
                // Routes to the by-change callback; the view's other list callback,
                // onTerminalListLoaded, is not called from here.
                mView.onTerminalListByChangeLoaded(resultObject,totalCount);
            }
        });
    }
}
