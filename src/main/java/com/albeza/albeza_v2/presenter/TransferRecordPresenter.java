/*
 * Loads one page of transfer records. After checking the view and callback, it merges the caller's
 * filters into baseParams, shows loading, and calls reqPbTransferRecord with pageNo and pageSize.
 * The observer's list, dataCount and code, or the failure text with dataCount, are handed
 * unchanged to a ListResultCallback.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ListApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class TransferRecordPresenter extends BasePresenter implements PresenterContract.TransferRecords<List<TransferRecordRsBean.DataBean>> {

	public TransferRecordPresenter(BaseView view) {
		super(view);
	}

	@Override
	public void loadTransferRecords(int pageNo, int pageSize, Map<String, Object> mrequestParams,
									@NonNull final ResultCallbacks.ListResultCallback<List<TransferRecordRsBean.DataBean>> resultCallBack) {
		// The checks run first, so a missing view throws before showLoading could be called on it.
		if (mView == null) {
			throw new IllegalStateException("=== updateLoginPwd mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// Caller keys overwrite matching entries already in the inherited baseParams.
		baseParams.putAll(mrequestParams);
		mView.showLoading();
		apiService().reqPbTransferRecord(pageNo, pageSize, baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new ListApiObserver<List<TransferRecordRsBean.DataBean>>(context) {
					// Nothing here filters or counts the rows; dataCount comes from the observer
					// as is.
					@Override
					public void onSuccess(String tag, int dataCount, List<TransferRecordRsBean.DataBean> result, int code) {
						resultCallBack.onSuccess(tag, dataCount, result, code);
					}

					@Override
					public void onFailure(String tag, int dataCount, String result) {
						resultCallBack.onFailure(tag, dataCount, result);
					}
				});
	}

}
