/*
 * Sends the merged parameters to reqCheckSelectUser and returns the CommonObserverInfo reply or
 * the failure text to a ResultCallback. Unlike the list-based presenters, it subscribes with
 * DataApiObserver, whose callbacks carry only a tag and one value, so nothing is dropped on the
 * way to the caller.
 */
package com.albeza.albeza_v2.additional;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.DataApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class CheckSelectUserPresenter extends BasePresenter implements PresenterContract.CheckSelectUser<CommonObserverInfo> {

	public CheckSelectUserPresenter(BaseView view) {
		super(view);
	}

	@Override
	public void checkSelectUser(Map<String, Object> mParams,
									@NonNull final ResultCallbacks.ResultCallback<CommonObserverInfo> resultCallBack) {
		// A null view stops the call before the parameters are merged, so baseParams is left
		// unchanged on that path.
		if (mView == null) {
			throw new IllegalStateException("=== updateLoginPwd mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		baseParams.putAll(mParams);
		// Loading is shown before subscribing so it is visible while the request runs.
		mView.showLoading();
		apiService().reqCheckSelectUser(baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new DataApiObserver<CommonObserverInfo>(context) {
					@Override
					public void onSuccess(String tag, CommonObserverInfo result) {
						resultCallBack.onSuccess(tag, result);
					}

					@Override
					public void onFailure(String tag, String result) {
						resultCallBack.onFailure(tag, result);
					}
				});
	}

}
