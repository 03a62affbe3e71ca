/*
 * Loads one page of rent orders and delivers it to a ListResultCallback. The request method checks
 * for a view and a callback and merges the caller's parameters into the inherited paramsMap. It
 * then passes pageNo, pageSize and that map to the API service. The response runs through the
 * shared scheduler and error-resume transformers and is bound with bindAutoDispose. The loading
 * indicator is hidden in both outcomes before the callback runs, so a loader shown for the page is
 * always cleared.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PbRentOrderListInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;
import java.util.Map;

public class RentOrderListPresenter extends BasePresenter implements PresenterContract.RentOrderListModel<List<PbRentOrderListInfo.Data>> {


    public RentOrderListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The paging numbers are forwarded untouched. With pageNo 1 and pageSize 10 the service
     * receives 1 and 10, and any range checks are left to the service.
     */
    @Override
    public void reqPbRentOrderList(int pageNo, int pageSize, Map<String, Object> mParams, final ListResultCallback<List<PbRentOrderListInfo.Data>> resultCallBack) {
        // Both bindAutoDispose and hideLoading dereference mView, so a null view is turned into an
        // IllegalStateException before the request is built.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbRentOrderList mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll lets the caller's values replace any existing same-key entries in paramsMap
        // before that map is sent.
        paramsMap.putAll(mParams);
        getApiService().reqPbRentOrderList(pageNo, pageSize, paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<PbRentOrderListInfo.Data>>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        // The view leaves its loading state before onFail gets tag, statusCode and
                        // errorMsg.
                        RentOrderListPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, List<PbRentOrderListInfo.Data> result, int contentCount) {
                        // Rows, statusCode and contentCount go to the callback as received, after
                        // the loader is cleared.
                        RentOrderListPresenter.this.mView.hideLoading();
                        resultCallBack.onSucceed(tag, statusCode, result, contentCount);
                    }
                });
    }
}
