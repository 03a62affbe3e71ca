/*
 * Loads one page of lost rent orders and passes the rows to a ListResultCallback. The request
 * method rejects a missing view or callback and merges the caller's parameters into the inherited
 * paramsMap. It sends pageNo, pageSize and that map to the API service through the shared
 * scheduler and error-resume transformers. The stream is bound with the view's bindAutoDispose
 * converter. Each outcome first hides the loading indicator and then calls the callback, so a
 * loader shown for the page is cleared on success and on failure.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PbRentOrderLostListInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;
import java.util.Map;

public class RentOrderLostListPresenter extends BasePresenter implements PresenterContract.RentOrderLostListModel<List<PbRentOrderLostListInfo.Data>> {


    public RentOrderLostListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Paging values are passed straight through. A call with pageNo 3 and pageSize 15 sends 3 and
     * 15, and this method does not check them.
     */
    @Override
    public void reqPbRentOrderLostList(int pageNo, int pageSize, Map<String, Object> mParams, final ListResultCallback<List<PbRentOrderLostListInfo.Data>> resultCallBack) {
        // mView is required for bindAutoDispose and for hideLoading, so a null view ends the call
        // with an IllegalStateException.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbRentOrderLostList mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's values overwrite any paramsMap entries with the same keys before the map is
        // sent alongside the paging arguments.
        paramsMap.putAll(mParams);
        getApiService().reqPbRentOrderLostList(pageNo, pageSize, paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<PbRentOrderLostListInfo.Data>>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        // The loader is hidden before tag, statusCode and errorMsg reach onFail.
                        RentOrderLostListPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, List<PbRentOrderLostListInfo.Data> result, int contentCount) {
                        // The rows and contentCount are forwarded as received after the loader is
                        // hidden.
                        RentOrderLostListPresenter.this.mView.hideLoading();
                        resultCallBack.onSucceed(tag, statusCode, result, contentCount);
                    }
                });
    }

}
