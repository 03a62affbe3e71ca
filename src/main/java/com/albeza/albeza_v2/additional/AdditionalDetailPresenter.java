/*
 * Fetches one additional-detail record by merging the caller's parameters into the inherited
 * baseParams, showing the view's loading state, sending reqGetSaveOrUpdateInfo through the shared
 * scheduler, error and lifecycle steps, and handing the single DataBean or the failure text to a
 * ResultCallback.
 */
package com.albeza.albeza_v2.additional;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ListApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class AdditionalDetailPresenter extends BasePresenter implements PresenterContract.AdditionalDetail<AdditionalDetailBean.DataBean> {

	public AdditionalDetailPresenter(BaseView view) {
		super(view);
	}

	@Override
	public void loadAdditionalDetail(Map<String, Object> mParams,
									   @NonNull final ResultCallbacks.ResultCallback<AdditionalDetailBean.DataBean> resultCallBack) {
		// Both guards run before anything is sent or shown, so a missing view or callback fails
		// fast.
		if (mView == null) {
			throw new IllegalStateException("=== updateLoginPwd mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// Caller entries overwrite same-named keys already in baseParams.
		baseParams.putAll(mParams);
		mView.showLoading();
		apiService().reqGetSaveOrUpdateInfo(baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new ListApiObserver<AdditionalDetailBean.DataBean>(context) {
					// The list observer also supplies dataCount and code; this single-item
					// callback drops both.
					@Override
					public void onSuccess(String tag, int dataCount, AdditionalDetailBean.DataBean result, int code) {
						resultCallBack.onSuccess(tag, result);
					}

					@Override
					public void onFailure(String tag, int dataCount, String result) {
						resultCallBack.onFailure(tag, result);
					}
				});
	}

}
