/*
 * Runs one historical shelf list request per call. It checks that a view is attached, shows
 * loading, builds a fresh account-level model bound to brandNamePresenter, and passes the params
 * to queryHisMarketShowList. Both paths of the anonymous callback hide loading first. They then
 * either route the error or hand the list and its total to showHisMarketShow.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.mvp.contract.HisMarketShowListCallback;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 历史货架列表
 */
public class HisMarketShowListPresenter extends BasePresenter<HisMarketShowListView> implements HisMarketShowListCallback {
    private static final String TAG = "y";
    private com.albeza.albeza_v2.presenter.account.HisMarketShowListPresenter model;

    @Override
    public void reqHisMarketShowListData(Map<String, Object> mParams) {
        // With no attached view the method returns before showing loading, so no request is made
        // and no callback fires.
        if(!isViewAttached())return;
        brandNamePresenter.showLoading();
        // A new model is built on every call and replaces the field, which only ever holds the
        // latest one.
        model = new com.albeza.albeza_v2.presenter.account.HisMarketShowListPresenter(brandNamePresenter);
        model.queryHisMarketShowList(mParams, new ResultCallbacks.ListResultCallback<List<HisMarketShowListRsBean.DataBean>>() {
            @Override
            public void onError(String tag, int errorCode, String errorMsg) {
                brandNamePresenter.hideLoading();
                // The code -1001 goes to showNetworkError with both code and message; any other
                // code, for example 500, goes to showError with the message only.
                if(errorCode== -1001){
                    brandNamePresenter.showNetworkError(errorCode,errorMsg);
                }else{
                    brandNamePresenter.showError(errorMsg);
                }
            }
            @Override
            public void onSuccess(String tag, int isMore, List<HisMarketShowListRsBean.DataBean> data, int total) {
                brandNamePresenter.hideLoading();
                // The second argument is the model's total; the isMore value received here is not
                // forwarded.
                brandNamePresenter.showHisMarketShow(data,total);
            }
        });
    }
}
