/*
 * Fetches one page of brand entries and hands the list, together with the server code and a count,
 * to a ListResultCallback. reqBrandList2 validates the view and callback, merges the filter map
 * into params, shows loading, and then calls reqBrandList with pageNo and pageSize passed apart
 * from the map. A CodeObserver handles both outcomes, and each value it reports is forwarded
 * unchanged.
 */
package com.albeza.albeza_v2.brand;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.network.observer.CodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.BrandListRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class BrandListPresenter extends BasePresenter implements PresenterContract.BrandListApi<List<BrandListRsBean.DataBean>> {
	
	public BrandListPresenter(BaseView mView) {
		super(mView);
	}
	
	@Override
	public void reqBrandList2(int pageNo, int pageSize, Map<String, Object> mParams, final @NonNull ResultCallbacks.ListResultCallback<List<BrandListRsBean.DataBean>> callback) {
		if (mView == null) {
			throw new IllegalStateException("=== updateLoginPwd mView is null===");
		}
		if (callback == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// Filter entries overwrite matching keys in params, and the merged map is what the request
		// carries.
		params.putAll(mParams);
		mView.showLoading();
		// pageNo and pageSize are passed through without checks, so whatever values the caller
		// gives reach the API as they are.
		getApi().reqBrandList(pageNo, pageSize, params).compose(RxSchedulers.applySchedulers())
			.onErrorResumeNext(new ErrorResumeFunction())
			.as(mView.bindAutoDispose())
			.subscribe(new CodeObserver<List<BrandListRsBean.DataBean>>(mTag) {
				// The failure code is kept and forwarded, so the list callback can tell apart
				// failures that carry different codes.
				@Override
				public void onFailedWithCode(String tag, int code, String message) {
					callback.onError(tag, code, message);
				}
				
				// The code, the page of DataBean items and the count all reach the callback
				// exactly as the observer reported them.
				@Override
				public void onSucceededWithCount(String tag, int code, List<BrandListRsBean.DataBean> response, int count) {
					callback.onSuccess(tag, code, response, count);
				}
				
			});
	}
}
