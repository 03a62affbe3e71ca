/*
 * Loads one page of goods for a GoodsListView and delivers only the list of goods items together
 * with the parse count. It sends the same GoodsListApi request as GoodsDataPresenter, but unpacks
 * the response data before handing it on and reports failures through the base view's showError.
 * reqGoodsList just forwards to onPagedQ.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.goods.GoodsListApi;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 商品列表
 */

public class GoodsListPresenter extends BasePresenter<GoodsListView> implements ApiCallbacks.PagedQCallback {
    private static final String TAG = "c";
    /**
     * Replaced by a new GoodsListApi on every page request, so it refers only to the most recent
     * one.
     */
    private GoodsListApi request;

    @Override
    public void onPagedQ(int currentPage, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) return;
        view.showLoading();
        request = new GoodsListApi(view);
        request.reqGoodsList(currentPage, pageSize, params, new ResultCallbacks.ObjectCallback<BaseGoodsInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, BaseGoodsInfo.DataBean mObject, int parseCount) {
                view.hideLoading();
                List<BaseGoodsInfo.DataBean.GoodsInfosBean> data = mObject.getGoodsInfos();
                view.onGoodsListLoaded(data, parseCount);
            }
        });
    }

    public void reqGoodsList(int currentPage, int pageSize, Map<String, Object> params) {
        onPagedQ(currentPage, pageSize, params);
    }
}
