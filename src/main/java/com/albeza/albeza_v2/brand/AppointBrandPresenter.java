/*
 * Sends the brand appointment request and returns an AppointBrandRsBean through a ResultCallback.
 * reqAppointBrand2 checks the view and callback, merges the caller's map into the inherited
 * params, asks the view to show loading, and only then subscribes the request chain. The request
 * is built from params rather than from the argument, so entries already in that shared map are
 * sent with it.
 */
package com.albeza.albeza_v2.brand;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.AppointBrandRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class AppointBrandPresenter extends BasePresenter implements PresenterContract.AppointBrandApi<AppointBrandRsBean>{
	
	public AppointBrandPresenter(BaseView mView) {
		super(mView);
	}
    
	@Override
	public void reqAppointBrand2(Map<String, Object> requestParams, @NonNull final ResultCallbacks.ResultCallback<AppointBrandRsBean> callback) {
		if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(requestParams);
        // Loading is shown before the subscription starts. No call in this class hides it again.
        mView.showLoading();
        // params now holds the caller's entries merged over whatever it already contained, and
        // that whole map is what the API receives.
        getApi().reqAppointBrand(params).compose(RxSchedulers.applySchedulers())
	            .onErrorResumeNext(new ErrorResumeFunction())
	            .as(mView.bindAutoDispose())
	            .subscribe(new SimpleObserver<AppointBrandRsBean>(mTag) {
	                @Override
	                public void onSucceeded(String tag, AppointBrandRsBean response) {
	                    callback.onSuccess(tag, response);
	                }
	
	                @Override
	                public void onFailed(String tag, String message) {
	                    callback.onError(tag, message);
	                }
	
	            });
	}
}
