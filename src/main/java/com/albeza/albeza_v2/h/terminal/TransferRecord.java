/*
 * Loads one page of terminal transfer records and passes the list of
 * TransferRecordRsBean.DataBean, with status and rspBodySign, to a ListResultCallback. It follows
 * the same paged pattern as FewTerminalGoods: filters are merged into the inherited params, the
 * loading indicator is shown, then one request is sent with currentPage and pageSize as separate
 * arguments.
 */
package com.albeza.albeza_v2.h.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 终端转账记录
 */

public class TransferRecord extends BasePresenter implements PresenterContract.TransferRecordContract<List<TransferRecordRsBean.DataBean>> {

    public TransferRecord(BaseView view) {
        super(view);
    }

    @Override
    public void getTransferRecords(int currentPage, int pageSize, Map<String, Object> mInPutParams, @NonNull ResultCallbacks.ListResultCallback<List<TransferRecordRsBean.DataBean>> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Input entries override same-key entries already in params, and keys params held before
        // are still sent with this page's request.
        params.putAll(mInPutParams);
        // The indicator goes up before the request is subscribed, so it covers the whole time the
        // request is in flight.
        mView.showLoading();
        // The page number and page size travel outside the map, so changing pages needs only new
        // arguments, not new map entries.
        getApiService().transferRecord(currentPage, pageSize, params).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<List<TransferRecordRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String requestId, int status, String message) {
                        // The status is forwarded so the caller can react to the code the response
                        // layer reported.
                        resultCallBack.onFailure(requestId, status, message);
                    }

                    @Override
                    public void onSuccess(String requestId, int status, List<TransferRecordRsBean.DataBean> result, int rspBodySign) {
                        // The list, status and body sign are forwarded together; this presenter
                        // does not merge them with earlier pages.
                        resultCallBack.onSuccess(requestId, status, result, rspBodySign);
                    }
                });
    }
}
