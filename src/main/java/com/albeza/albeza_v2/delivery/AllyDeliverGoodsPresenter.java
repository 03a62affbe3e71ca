/*
 * Sends a goods delivery request built from a parameter map and reports the outcome to an
 * AllyDeliverGoodsView, with loading shown while the request runs. The call goes through a fresh
 * GoodsAllyDeliverModel. Its callback hides loading, then passes either the error message or the
 * response bean to the view.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AllyDeliverGoodsRsBean;
import com.albeza.albeza_v2.h.delivery.GoodsAllyDeliverModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class AllyDeliverGoodsPresenter extends BasePresenter<AllyDeliverGoodsView> implements ApiCallbacks.GoodsAllyDeliverCallback {
    private static final String TAG = "o";
    /**
     * Replaced on each request, so it only refers to the most recent model.
     */
    private GoodsAllyDeliverModel model;

    @Override
    public void reqGoodsAllyDeliverGoods(Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        view.showLoading();

        model = new GoodsAllyDeliverModel(view);
        model.requestGoodsAllyDeliver(mParams, new ResultCallbacks.ResultCallback<AllyDeliverGoodsRsBean>() {
            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, AllyDeliverGoodsRsBean mData) {
                view.hideLoading();
                view.showAllyDeliverGoods(mData);
            }
        });
    }
}
