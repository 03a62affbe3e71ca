/*
 * Requests the market show list for an attached view and passes the list of DataBean entries to
 * the view, or the failure message to showError. Unlike the other presenters here, it does not
 * call showLoading before the request. Both callbacks still call hideLoading.
 */
package com.albeza.albeza_v2.market;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MarketShowListCallback2;

import java.util.List;
import java.util.Map;

public class MarketShowPresenter extends BasePresenter<MarketShowView> implements MarketShowListCallback2 {
    private static final String TAG = "a";
    /**
     * Recreated around the current view for every request.
     */
    private com.albeza.albeza_v2.h.market.MarketShowPresenter model;

    @Override
    public void reqMarketShowList(Map<String, Object> mParams) {
        // No request is made when no view is attached.
        if (!isViewAttached()) return;
        model = new com.albeza.albeza_v2.h.market.MarketShowPresenter(view);
        model.requestMarketShowList(mParams, new ResultCallbacks.ResultCallback<List<MarketShowInfo.DataBean>>() {
            @Override
            public void onFailure(String code, String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String code, List<MarketShowInfo.DataBean> response) {
                view.hideLoading();
                view.showMarketShowList(response);
            }
        });
    }
}
