/*
 * Fetches the details of one goods item, chosen by goodsNo plus extra request parameters, for a
 * GoodsDetailsView. reqGoodsDetails returns at once if no view is attached; otherwise it shows
 * loading and sends the request through a new GoodsDetailsApi bound to the view. Both outcomes
 * hide loading first, then either show the error through the base view's showError or pass the
 * details object on.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.goods.GoodsDetailsApi;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 商品详情
 */

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView> implements ApiCallbacks.GoodsDetailsCallback {
    private static final String TAG = "e";
    private GoodsDetailsApi request;

    @Override
    public void reqGoodsDetails(String goodsNo, Map<String, Object> params) {
        if (!isViewAttached()) return;
        view.showLoading();
        request = new GoodsDetailsApi(view);
        request.reqGoodsDetails(goodsNo, params, new ResultCallbacks.ResultCallback<GoodsDetailsInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, GoodsDetailsInfo.DataBean mObject) {
                view.hideLoading();
                view.onGoodsDetailsLoaded(mObject);
            }
        });
    }
}
