/*
 * Loads one page of goods for a GoodsDataView and hands back the whole response data object.
 * onPagedQ returns at once if no view is attached; otherwise it shows loading and sends the page
 * request through a new GoodsListApi bound to the view. Each callback hides loading first, then
 * reports either the data or the error message. getGoodsList only forwards to onPagedQ.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.goods.GoodsListApi;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 商品列表
 */

public class GoodsDataPresenter extends BasePresenter<GoodsDataView> implements ApiCallbacks.PagedQCallback {
	private static final String TAG = "a";
	private GoodsListApi request;

	@Override
	public void onPagedQ(int currentPage, int pageSize, Map<String, Object> params) {
		if (!isViewAttached()) return;
		view.showLoading();
		request = new GoodsListApi(view);
		request.reqGoodsList(currentPage,pageSize,params,new ResultCallbacks.ObjectCallback<BaseGoodsInfo.DataBean>(){
			@Override
			public void onFailure(String tag, String errorMsg) {
				view.hideLoading();
				view.onGoodsDataFailed(errorMsg);
			}

			@Override
			public void onSuccess(String tag, BaseGoodsInfo.DataBean mObject, int parseCount) {
				view.hideLoading();
				view.onGoodsDataLoaded(mObject);
			}
		});
	}

    public void getGoodsList(int currentPage, int pageSize, Map<String, Object> params) {
        onPagedQ(currentPage, pageSize, params);
    }
}
