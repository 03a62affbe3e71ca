/*
 * Loads one page of withdrawal records by page number and size; unlike the other requests it takes
 * no params map. Each call checks for an attached view, shows loading and builds a new
 * account-level model bound to brandNamePresenter. The callback hides loading on both paths before
 * it reports the error or passes the DataBean and the final int to showWithdrawList.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.mvp.contract.WithdrawListCallback;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

/**
 * 提现记录列表数据
 */
public class WithdrawListPresenter extends BasePresenter<WithdrawListView> implements WithdrawListCallback {

    private static final String TAG = "t2";
    private com.albeza.albeza_v2.presenter.account.WithdrawListPresenter model;
    @Override
    public void reqWithdrawListData(int pageNo, int pageSize) {
        // If no view is attached, nothing is shown and no request is sent.
        if(!isViewAttached())return;
        brandNamePresenter.showLoading();
        // A new model replaces the field on each call.
        model = new com.albeza.albeza_v2.presenter.account.WithdrawListPresenter(brandNamePresenter);
        model.loadWithdrawList(pageNo, pageSize, new ResultCallbacks.ListResultCallback<WithdrawllistRsBean.DataBean>() {
            @Override
            public void onError(String tag, int errorCode, String errorMsg) {
                brandNamePresenter.hideLoading();
                // -1001 goes to showNetworkError with code and message; any other code, for
                // example 500, goes to showError with the message only.
                if(errorCode == -1001){
                    brandNamePresenter.showNetworkError(errorCode, errorMsg);
                }else{
                    brandNamePresenter.showError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String tag, int errorCode, WithdrawllistRsBean.DataBean data, int isMore) {
                brandNamePresenter.hideLoading();
                brandNamePresenter.showWithdrawList(data, isMore);

            }
        });
    }
}
