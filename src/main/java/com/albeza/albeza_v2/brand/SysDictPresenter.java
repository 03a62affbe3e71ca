/*
 * Loads system dictionary data and returns it as a SysDictMapInfo through a ResultCallback.
 * reqSysDictListMap2 validates the view and callback, merges the query map into params, shows
 * loading, and subscribes reqSysDictListMap with the merged map. Success and failure come back
 * through a SimpleObserver as onSuccess with the bean or onError with a message.
 */
package com.albeza.albeza_v2.brand;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class SysDictPresenter extends BasePresenter implements PresenterContract.SysDictApi<SysDictMapInfo>{
	
	public SysDictPresenter(BaseView mView) {
		super(mView);
	}
	
    @Override
	public void reqSysDictListMap2(Map<String, Object> mParams, @NonNull final ResultCallbacks.ResultCallback<SysDictMapInfo> callback) {
		if (mView == null) {
			throw new IllegalStateException("=== updateLoginPwd mView is null===");
		}
		if (callback == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// Query entries replace same-named keys in params, and earlier keys that are not replaced
		// are still sent.
		params.putAll(mParams);
		mView.showLoading();
		// Errors pass through ErrorResumeFunction before the observer sees them, and the view's
		// converter bounds the subscription.
		getApi().reqSysDictListMap(params).compose(RxSchedulers.applySchedulers())
			.onErrorResumeNext(new ErrorResumeFunction())
			.as(mView.bindAutoDispose())
			.subscribe(new SimpleObserver<SysDictMapInfo>(mTag) {
				@Override
				public void onSucceeded(String tag, SysDictMapInfo response) {
					callback.onSuccess(tag, response);
				}
				
				@Override
				public void onFailed(String tag, String message) {
					callback.onError(tag, message);
				}
				
			});
	}
}
