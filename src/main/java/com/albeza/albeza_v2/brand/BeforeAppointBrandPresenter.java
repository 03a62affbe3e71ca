/*
 * Requests the data needed before a brand appointment and returns it as a BeforeAppointBrandRsBean
 * through a ResultCallback. reqBeforeAppointBrand2 validates the view and callback, merges the
 * request map into the inherited params, shows loading, and then starts the call. The
 * SimpleObserver sends the parsed bean to onSuccess and a message to onError, keeping the
 * observer's tag in both cases.
 */
package com.albeza.albeza_v2.brand;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeAppointBrandRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class BeforeAppointBrandPresenter extends BasePresenter implements
		PresenterContract.BeforeAppointBrandApi<BeforeAppointBrandRsBean>{
	
	public BeforeAppointBrandPresenter(BaseView mView) {
		super(mView);
	}
	
	@Override
	public void reqBeforeAppointBrand2(Map<String, Object> requestParams, @NonNull final ResultCallbacks.ResultCallback<BeforeAppointBrandRsBean> callback) {
		// The view is checked first because the method goes on to use it for showLoading and
		// bindAutoDispose.
		if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys in requestParams replace the same keys already present in params, and other
        // existing keys stay and are sent too.
        params.putAll(requestParams);
        mView.showLoading();
        // The scheduler transformer from RxSchedulers is applied, errors are routed through
        // ErrorResumeFunction, and the view's converter bounds the subscription's lifetime.
        getApi().reqBeforeAppointBrand(params).compose(RxSchedulers.applySchedulers())
	            .onErrorResumeNext(new ErrorResumeFunction())
	            .as(mView.bindAutoDispose())
	            .subscribe(new SimpleObserver<BeforeAppointBrandRsBean>(mTag) {
	                @Override
	                public void onSucceeded(String tag, BeforeAppointBrandRsBean response) {
	                    callback.onSuccess(tag, response);
	                }
	
	                @Override
	                public void onFailed(String tag, String message) {
	                    callback.onError(tag, message);
	                }
	
	            });
	}
}
