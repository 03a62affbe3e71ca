/*
 * Loads a page of users through reqRewardUserList, reusing
 * ListTransferTerminalUserInfoRsBean.DataBean as the row type, so its rows have the same shape as
 * those of the transfer-terminal user list. It uses the same guard, merge, loading and subscribe
 * sequence as the other paged presenters, and results reach a ListResultCallback unchanged.
 */
package com.albeza.albeza_v2.additional;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ListApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class RewardUserListPresenter extends BasePresenter implements PresenterContract.RewardUserList<List<ListTransferTerminalUserInfoRsBean.DataBean>> {

	public RewardUserListPresenter(BaseView view) {
		super(view);
	}

	@Override
	public void loadRewardUserList(int pageNo, int pageSize, Map<String, Object> mrequestParams,
								   @NonNull final ResultCallbacks.ListResultCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>> resultCallBack) {
		// The guards throw IllegalStateException rather than returning, so callers see the failure
		// immediately.
		if (mView == null) {
			throw new IllegalStateException("===  mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// The request sends the merged baseParams, not mrequestParams alone; pagination travels
		// separately as arguments.
		baseParams.putAll(mrequestParams);
		mView.showLoading();
		apiService().reqRewardUserList(pageNo, pageSize, baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new ListApiObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>(context) {
					// tag, dataCount, result and code are forwarded in the same order they arrive.
					@Override
					public void onSuccess(String tag, int dataCount, List<ListTransferTerminalUserInfoRsBean.DataBean> result, int code) {
						resultCallBack.onSuccess(tag, dataCount, result, code);
					}

					@Override
					public void onFailure(String tag, int dataCount, String result) {
						resultCallBack.onFailure(tag, dataCount, result);
					}
				});
	}

}
