/*
 * Loads a page of transfer records through TransferRecord and shows them, with the total page
 * count, on the attached TransferRecordView. reqTransferRecordList forwards its arguments
 * unchanged to reqTransferRecord. No request is made without an attached view. Otherwise loading
 * is shown, and both outcomes hide it before the records or the error text reach the view.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.TransferRecord;
import com.albeza.albeza_v2.mvp.contract.TransferRecordCallback;

import java.util.List;
import java.util.Map;

public class TransferRecordPresenter extends BasePresenter<TransferRecordView> implements TransferRecordCallback {
    private static final String TAG = "y0";
    /**
     * Replaced by a new TransferRecord, built around the view, on every page request.
     */
    private TransferRecord repository;
    @Override
    public void reqTransferRecord(int pageNo, int pageSize, Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        repository = new TransferRecord(mView);
        repository.getTransferRecords(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<TransferRecordRsBean.DataBean>>() {
            @Override
            public void onSuccess(String api, int resultCode, List<TransferRecordRsBean.DataBean> resultData, int pageTotal) {
                mView.hideLoading();
                mView.showTransferRecords(resultData, pageTotal);
            }

            @Override
            public void onFailure(String api, int resultCode, String resultInfo) {
                mView.hideLoading();
                // resultCode is ignored; every failure takes the plain showError path.
                mView.showError(resultInfo);
            }
        });
    }

    public void reqTransferRecordList(int pageNo, int pageSize, Map<String, Object> mParams) {
        reqTransferRecord(pageNo, pageSize, mParams);
    }
}
