/*
 * Requests tab information through reqExtraStandardTab. It follows the same steps as the other
 * single-result presenters: guard, merge parameters into baseParams, show loading, then forward
 * the one DataBean or the failure text to a ResultCallback.
 */
package com.albeza.albeza_v2.additional;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ListApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.AdditionalTabInfoBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class AdditionalTabInfoPresenter extends BasePresenter implements PresenterContract.AdditionalTabInfo<AdditionalTabInfoBean.DataBean> {

	public AdditionalTabInfoPresenter(BaseView view) {
		super(view);
	}

	@Override
	public void loadAdditionalTabInfo(Map<String, Object> mParams,
									   @NonNull final ResultCallbacks.ResultCallback<AdditionalTabInfoBean.DataBean> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("=== updateLoginPwd mView is null===");
		}
		// @NonNull on the parameter is not enforced at runtime, so this explicit check is what
		// rejects a null callback before any request goes out.
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		baseParams.putAll(mParams);
		mView.showLoading();
		// onErrorResumeNext hands any upstream error to ErrorHandler, whose replacement stream
		// then feeds the observer instead of a raw error.
		apiService().reqExtraStandardTab(baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new ListApiObserver<AdditionalTabInfoBean.DataBean>(context) {
					@Override
					public void onSuccess(String tag, int dataCount, AdditionalTabInfoBean.DataBean result, int code) {
						resultCallBack.onSuccess(tag, result);
					}

					@Override
					public void onFailure(String tag, int dataCount, String result) {
						resultCallBack.onFailure(tag, result);
					}
				});
	}

}
