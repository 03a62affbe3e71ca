/*
 * Loads one page of terminals from reqPbTransferTerminalListByChange. It returns the list with
 * dataCount and code, or the failure text with dataCount, to a ListResultCallback. It does not
 * call showLoading itself, but it calls hideLoading on both outcomes, so any indicator the caller
 * showed is cleared here.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.ListApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalListByChangePresenter extends BasePresenter implements PresenterContract.TerminalListByChange<List<TerminalListByChangeDataRsBean.DataBean>> {

	public TerminalListByChangePresenter(BaseView view) {
		super(view);
	}

	@Override
	public void loadTerminalListByChange(int pageNo, int pageSize, Map<String, Object> mParams,
										 final ResultCallbacks.ListResultCallback<List<TerminalListByChangeDataRsBean.DataBean>> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("=== reqPbTransferTerminalListByChange mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// The caller's keys overwrite matching ones in baseParams before the request is built.
		baseParams.putAll(mParams);
		apiService().reqPbTransferTerminalListByChange(pageNo, pageSize, baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new ListApiObserver<List<TerminalListByChangeDataRsBean.DataBean>>(context) {
					@Override
					public void onSuccess(String tag, int dataCount, List<TerminalListByChangeDataRsBean.DataBean> result, int code) {
						// hideLoading runs before the callback, so the view has left its loading
						// state by the time the caller updates the list.
						mView.hideLoading();
						resultCallBack.onSuccess(tag, dataCount, result, code);
					}

					@Override
					public void onFailure(String tag, int dataCount, String result) {
						// Failure clears loading too, in the same order as success.
						mView.hideLoading();
						resultCallBack.onFailure(tag, dataCount, result);
					}
				});
	}

}
