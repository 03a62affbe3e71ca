/*
 * Sends the merged baseParams to reqPbTransfer and reports the outcome as a plain message string
 * through a ResultCallback<String>. ApiObserver hands over both a message and data, but only the
 * message is forwarded, and a failure carrying code 200 is rerouted to onSuccess.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.ApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class TransferDetailPresenter extends BasePresenter implements PresenterContract.TransferDetail<String> {

	public TransferDetailPresenter(BaseView view) {
		super(view);
	}

	@Override
	public void loadTransferDetail(Map<String, Object> mParams, final ResultCallbacks.ResultCallback<String> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("=== reqAccDetail mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		baseParams.putAll(mParams);
		apiService().reqPbTransfer(baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new ApiObserver<String>(context) {
					@Override
					public void onSuccess(String tag, int dataCount, String message, String data, int code) {
						// The data argument is ignored; callers receive message as the result.
						resultCallBack.onSuccess(tag, message);
					}

					@Override
					public void onFailure(String tag, int code, String message, String result, int count) {
						// a 200 code still counts as success
						if (code == 200) {
							// For example, onFailure(tag, 200, "done", ...) ends in onSuccess(tag,
							// "done"), while code 500 with the same message ends in onFailure.
							resultCallBack.onSuccess(tag, message);
						} else {
							resultCallBack.onFailure(tag, message);
						}
					}
				});
	}

}
