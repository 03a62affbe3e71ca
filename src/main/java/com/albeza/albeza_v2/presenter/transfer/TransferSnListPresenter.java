/*
 * Loads one page of a transfer order's terminals with their deliver numbers and gives the rows to
 * the view. The order number, page number and page size are separate arguments, passed straight to
 * the API along with the extra filter map, and no paging state is kept here. The observer reports
 * a count, but only the list reaches the view, so the screen cannot learn the total from this
 * call.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of a transfer order's terminals with their deliver numbers.
 */
public class TransferSnListPresenter extends BasePresenter<SnDeliverView> {
    private static final String TAG = "t";

    /**
     * Returns without showing loading when the view is detached. With pageNo 3 and pageSize 10,
     * the API receives 3 and 10 unchanged, next to the order number.
     */
    public void reqListTransferSnAndDeliver(String orderNo, int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqListTransferSnAndDeliverSn(orderNo, pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<ListTransferSnAndDeliverDataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferSnAndDeliverDataBean> data, int count) {
                        mView.hideLoading();
                        mView.showListTransferSnAndDeliverSuccess(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    /**
     * Same request under a second name.
     */
    public void reqTransferSnList(String orderNo, int pageNo, int pageSize, Map<String, Object> mParams) {
        reqListTransferSnAndDeliver(orderNo, pageNo, pageSize, mParams);
    }
}
