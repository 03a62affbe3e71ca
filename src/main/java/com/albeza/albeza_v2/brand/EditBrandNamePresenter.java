/*
 * Sends a brand name edit and reports a CommonObserverInfo result through a ResultCallback.
 * reqEditBrandName2 checks that the view and callback exist, merges the edit fields into the
 * inherited params map, shows loading, and subscribes reqEditBrandName with that map. A
 * SimpleObserver turns the outcome into onSuccess with the parsed CommonObserverInfo or onError
 * with a message, passing its tag along.
 */
package com.albeza.albeza_v2.brand;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class EditBrandNamePresenter extends BasePresenter implements
		PresenterContract.EditBrandNameApi<CommonObserverInfo>{
	
	public EditBrandNamePresenter(BaseView mView) {
		super(mView);
	}
	
	@Override
	public void reqEditBrandName2(Map<String, Object> mParams, @NonNull final ResultCallbacks.ResultCallback<CommonObserverInfo> callback) {
		// Both guards throw IllegalStateException, so callers get an exception rather than a
		// silent no-op when the view or callback is null.
		if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The edit fields overwrite matching keys in params, and any other entries already there
        // are sent too.
        params.putAll(mParams);
        mView.showLoading();
        // The chain is subscribed straight away, and as(mView.bindAutoDispose()) hands control of
        // its disposal to the view.
        getApi().reqEditBrandName(params).compose(RxSchedulers.applySchedulers())
	            .onErrorResumeNext(new ErrorResumeFunction())
	            .as(mView.bindAutoDispose())
	            .subscribe(new SimpleObserver<CommonObserverInfo>(mTag) {
	                @Override
	                public void onSucceeded(String tag, CommonObserverInfo response) {
	                    callback.onSuccess(tag, response);
	                }
	
	                @Override
	                public void onFailed(String tag, String message) {
	                    callback.onError(tag, message);
	                }
	
	            });
	}
}
