/*
 * Sends a request to whatever endpoint mApiId names, using the merged baseParams as its
 * parameters, and relays the outcome to a RequestCallback2. The same mApiId is given to
 * BaseApiObserver, and each callback forwards the custom, tag and result or code values it
 * receives without changing them.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.i.a.a.BaseApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class TransferSendRequestPresenter extends BasePresenter implements PresenterContract.TransferSendRequest {

	public TransferSendRequestPresenter(BaseView view) {
		super(view);
	}


	@Override
	public void sendTransferRequest(String mApiId, Map<String, Object> mParams, final ResultCallbacks.RequestCallback2 resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("=== reqAccDetail mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		baseParams.putAll(mParams);
		// mApiId selects the endpoint through apiService().sendRequest, so one presenter serves
		// several calls; no loading state is shown for any of them.
		apiService().sendRequest(mApiId, baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new BaseApiObserver(context, mApiId) {

					@Override
					public void onSuccess(String custom, String tag, String result) {
						resultCallBack.onSuccess(custom, tag, result);
					}

					@Override
					public void onFailure(String custom, String tag, int code, String errorMsg) {
						resultCallBack.onFailure(custom, tag, code, errorMsg);
					}
				});
	}


}
