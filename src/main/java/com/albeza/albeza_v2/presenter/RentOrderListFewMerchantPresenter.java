/*
 * Loads one page of merchant user rows for rent orders and passes them to a ListResultCallback.
 * pageNo and pageSize go to the API service as separate arguments, next to the inherited paramsMap
 * into which the caller's parameters are merged. The response runs through the shared scheduler
 * and error-resume transformers and is bound with the view's bindAutoDispose converter. Both
 * outcomes hide the loading indicator first, so each page request clears the loader it may have
 * shown.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;
import java.util.Map;

public class RentOrderListFewMerchantPresenter extends BasePresenter implements PresenterContract.RentOrderListFewMerchantModel<List<ListTransferTerminalUserInfoRsBean.DataBean>> {


    public RentOrderListFewMerchantPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * pageNo and pageSize are not checked or changed here. For example, pageNo 2 with pageSize 20
     * reaches the service as exactly 2 and 20, and the meaning of each is left to the service.
     */
    @Override
    public void reqPbRentOrderListFewMerchantInfo(int pageNo, int pageSize, Map<String, Object> mParams, final ListResultCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>> resultCallBack) {
        // mView is needed for bindAutoDispose and for hideLoading in both outcomes, so a null view
        // is rejected at once.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbRentOrderListFewMerchantInfo mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-key values from the caller replace those in paramsMap, and the merged map is sent
        // together with the paging arguments.
        paramsMap.putAll(mParams);
        getApiService().reqPbRentOrderListFewMerchantInfo(pageNo, pageSize, paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        // The loader is hidden before onFail, which receives tag, statusCode and
                        // errorMsg.
                        RentOrderListFewMerchantPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, List<ListTransferTerminalUserInfoRsBean.DataBean> result, int contentCount) {
                        // The page's rows and contentCount reach the callback unchanged once the
                        // loader is hidden, which lets the caller judge whether more pages remain.
                        RentOrderListFewMerchantPresenter.this.mView.hideLoading();
                        resultCallBack.onSucceed(tag, statusCode, result, contentCount);
                    }
                });
    }
}
