/*
 * Presenter that asks whether terminals can be transferred, given a parameter map, and reports the
 * answer to the view. A new check delegate built around the view runs the request. On success the
 * view gets the data bean and status code; on failure the message goes to showCheckError rather
 * than the generic showError.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.presenter.CheckTerCanTransferPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 描述：是否可以划拨
 */

public class TransferCanTransferPresenter extends BasePresenter<TransferCanTransferView>
        implements ApiCallbacks.PbTransferCheckCanTransferCallback{
    private static final String TAG = "y";
    private CheckTerCanTransferPresenter model;

    @Override
    public void reqPbTransferCheckTerminalCanTransferNew(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model = new CheckTerCanTransferPresenter(mView);
        model.reqPbTransferCheckTerminalCanTransferNew(mParams, new ResultCallbacks.ObjectCallback<CheckTerCanTransferNewRsBean.DataBean>() {
            @Override
            public void onError(String tag, String errorMsg) {
                mView.hideLoading();
                mView.showCheckError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, CheckTerCanTransferNewRsBean.DataBean response, int status) {
                mView.hideLoading();
                // Status travels with the bean; this is the only presenter in this package whose
                // success callback passes a status to the view.
                mView.showCanTransfer(response,status);
            }
        });

    }
}
