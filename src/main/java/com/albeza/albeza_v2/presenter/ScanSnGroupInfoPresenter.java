/*
 * Sends the merged baseParams to reqPbTransferScanSnGetGroupInfo and passes the
 * ScanSnGetGroupInfoRsBean or the failure text to a ResultCallback. It never calls showLoading, so
 * any loading indicator for this request is left to the caller.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.DataApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class ScanSnGroupInfoPresenter extends BasePresenter implements PresenterContract.ScanSnGroupInfo<ScanSnGetGroupInfoRsBean> {

	public ScanSnGroupInfoPresenter(BaseView view) {
		super(view);
	}

	@Override
	public void loadScanSnGroupInfo(Map<String, Object> mParams, final ResultCallbacks.ResultCallback<ScanSnGetGroupInfoRsBean> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("=== reqPbTransferScanSnGetGroupInfo mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		baseParams.putAll(mParams);
		apiService().reqPbTransferScanSnGetGroupInfo(baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new DataApiObserver<ScanSnGetGroupInfoRsBean>(context) {

					// DataApiObserver delivers the whole response bean rather than a list, so it
					// is forwarded as-is with its tag.
					@Override
					public void onSuccess(String tag, ScanSnGetGroupInfoRsBean result) {
						resultCallBack.onSuccess(tag, result);
					}

					@Override
					public void onFailure(String tag, String result) {
						resultCallBack.onFailure(tag, result);
					}
				});
	}

}
