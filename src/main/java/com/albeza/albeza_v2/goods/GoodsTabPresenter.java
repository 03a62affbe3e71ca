/*
 * Requests the tab menu data for the goods list screen and passes it to a GoodsTabView.
 * getGoodsTabInfo does nothing without an attached view; otherwise it shows loading and sends the
 * parameters through a new GoodsTabApi bound to the view. Each callback hides loading before
 * reporting, so either response ends the loading state; the parse count from the success callback
 * is not used.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GoodsTabInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.goods.GoodsTabApi;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 请求商品列表tab菜单
 */

public class GoodsTabPresenter extends BasePresenter<GoodsTabView> implements ApiCallbacks.GoodsTabInfoCallback {
    private static final String TAG = "g";
    private GoodsTabApi request;

    @Override
    public void getGoodsTabInfo(Map<String, Object> params) {
        if (!isViewAttached()) return;
        view.showLoading();
        request = new GoodsTabApi(view);
        request.reqGoodsTabInfo(params, new ResultCallbacks.ObjectCallback<GoodsTabInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, GoodsTabInfo.DataBean mObject, int parseCount) {
                view.hideLoading();
                view.onGoodsTabLoaded(mObject);
            }
        });
    }
}
