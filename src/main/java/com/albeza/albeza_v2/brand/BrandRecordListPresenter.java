/*
 * Loads one page of brand records and reports it to a ListResultCallback together with the
 * response code and a count. reqBrandRecordList2 rejects a null view or callback, merges the
 * caller's map into the inherited params, shows loading, and passes pageNo, pageSize and params to
 * reqBrandRecordList. The CodeObserver's failure and success methods map one-to-one onto onError
 * and onSuccess, with no filtering of codes.
 */
package com.albeza.albeza_v2.brand;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.network.observer.CodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.BrandRecordListRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class BrandRecordListPresenter extends BasePresenter implements PresenterContract.BrandRecordListApi<List<BrandRecordListRsBean.DataBean>> {
	
	public BrandRecordListPresenter(BaseView mView) {
		super(mView);
	}
	
	@Override
	public void reqBrandRecordList2(int pageNo, int pageSize, Map<String, Object> mrequestParams, final @NonNull ResultCallbacks.ListResultCallback<List<BrandRecordListRsBean.DataBean>> callback) {
		// Throwing here stops the request before loading is shown, so an invalid call leaves the
		// view untouched.
		if (mView == null) {
			throw new IllegalStateException("=== updateLoginPwd mView is null===");
		}
		if (callback == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// mrequestParams values win over keys already in params, and the request sends the merged
		// map.
		params.putAll(mrequestParams);
		mView.showLoading();
		getApi().reqBrandRecordList(pageNo, pageSize, params).compose(RxSchedulers.applySchedulers())
			.onErrorResumeNext(new ErrorResumeFunction())
			.as(mView.bindAutoDispose())
			.subscribe(new CodeObserver<List<BrandRecordListRsBean.DataBean>>(mTag) {
				// Unlike the single-result presenters, every failure keeps its numeric code on the
				// way to the callback.
				@Override
				public void onFailedWithCode(String tag, int code, String message) {
					callback.onError(tag, code, message);
				}
				
				// The count is passed along with the list of DataBean items, and neither is
				// inspected here.
				@Override
				public void onSucceededWithCount(String tag, int code, List<BrandRecordListRsBean.DataBean> response, int count) {
					callback.onSuccess(tag, code, response, count);
				}
				
			});
	}
}
