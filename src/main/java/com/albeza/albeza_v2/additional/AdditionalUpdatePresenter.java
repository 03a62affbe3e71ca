/*
 * Saves or updates an additional record by sending the merged baseParams to reqSaveorupdateinfo
 * while the view shows loading. The returned DataBean or failure text goes to the caller's
 * ResultCallback, so the caller learns the outcome only through that callback and never through a
 * return value.
 */
package com.albeza.albeza_v2.additional;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ListApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.AdditionalUpdateBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class AdditionalUpdatePresenter extends BasePresenter implements PresenterContract.AdditionalUpdate<AdditionalUpdateBean.DataBean> {

	public AdditionalUpdatePresenter(BaseView view) {
		super(view);
	}

	@Override
	public void saveOrUpdateAdditional(Map<String, Object> mParams,
									   @NonNull final ResultCallbacks.ResultCallback<AdditionalUpdateBean.DataBean> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("=== updateLoginPwd mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// Because putAll overwrites matching keys, a value supplied here replaces any earlier
		// value for the same key in baseParams.
		baseParams.putAll(mParams);
		mView.showLoading();
		apiService().reqSaveorupdateinfo(baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new ListApiObserver<AdditionalUpdateBean.DataBean>(context) {
					// dataCount and code from the list observer are not passed on; only the tag
					// and the bean reach the callback.
					@Override
					public void onSuccess(String tag, int dataCount, AdditionalUpdateBean.DataBean result, int code) {
						resultCallBack.onSuccess(tag, result);
					}

					@Override
					public void onFailure(String tag, int dataCount, String result) {
						resultCallBack.onFailure(tag, result);
					}
				});
	}

}
