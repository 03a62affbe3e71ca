/*
 * Loads one page of PB transfer records for an attached TransferRecordView. Page number, page size
 * and parameters go to loadTransferRecords on the same-named class in the parent presenter
 * package, built on the same view. Records and count reach onRecordsLoaded and a failure message
 * reaches showError, with loading hidden first.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of PB transfer records.
 */
public class TransferRecordPresenter extends BasePresenter<TransferRecordView> {
    private static final String TAG = "t";
    /**
     * The full package name is needed because the class in the parent package has the same simple
     * name as this one.
     */
    private com.albeza.albeza_v2.presenter.TransferRecordPresenter model;

    public void reqPbTransferRecord(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new com.albeza.albeza_v2.presenter.TransferRecordPresenter(mView);
        model.loadTransferRecords(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<TransferRecordRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<TransferRecordRsBean.DataBean> data, int count) {
                mView.hideLoading();
                mView.onRecordsLoaded(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
