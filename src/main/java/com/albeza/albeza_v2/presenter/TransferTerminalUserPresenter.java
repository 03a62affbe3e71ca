/*
 * Loads a page of transfer-terminal users and returns it through a ListResultCallback. The
 * caller's map is merged into baseParams as in the other presenters, but
 * reqPbTransferListTransferTerminalUserInfo is called with mParams itself. Only the caller's keys
 * and the paging arguments go with this request.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.rx.observer.ListApiObserver;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class TransferTerminalUserPresenter extends BasePresenter implements PresenterContract.TransferTerminalUsers<List<ListTransferTerminalUserInfoRsBean.DataBean>> {

	public TransferTerminalUserPresenter(BaseView view) {
		super(view);
	}

	@Override
	public void loadTransferTerminalUsers(int pageNo, int pageSize, Map<String, Object> mParams,
	                                        final ResultCallbacks.ListResultCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("=== reqPbTransferListTransferTerminalUserInfo mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		baseParams.putAll(mParams);
		// Because mParams is passed directly, a key present only in baseParams is not part of this
		// request.
		apiService().reqPbTransferListTransferTerminalUserInfo(pageNo, pageSize, mParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new ListApiObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>(context) {
					// Despite the names code and total, the four values are forwarded in the same
					// positions the other list presenters use for dataCount and code.
					@Override
					public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> result, int total) {
						resultCallBack.onSuccess(tag, code, result, total);
					}

					@Override
					public void onFailure(String tag, int code, String errorMsg) {
						resultCallBack.onFailure(tag, code, errorMsg);
					}
				});
	}

}
