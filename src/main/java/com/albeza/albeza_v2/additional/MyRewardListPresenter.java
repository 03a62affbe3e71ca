/*
 * Loads one page of the reward list. After the guards, the caller's filters join baseParams,
 * loading is shown, and reqMyRewardList receives pageNo, pageSize and the merged map. Results pass
 * straight through to a ListResultCallback, keeping dataCount and code alongside the list.
 */
package com.albeza.albeza_v2.additional;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ListApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.AdditionalMyRewardListBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class MyRewardListPresenter extends BasePresenter implements PresenterContract.MyRewardList<List<AdditionalMyRewardListBean.DataBean>> {

	public MyRewardListPresenter(BaseView view) {
		super(view);
	}

	@Override
	public void loadMyRewardList(int pageNo, int pageSize, Map<String, Object> mrequestParams,
									   @NonNull final ResultCallbacks.ListResultCallback<List<AdditionalMyRewardListBean.DataBean>> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("===  mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		baseParams.putAll(mrequestParams);
		mView.showLoading();
		// pageNo and pageSize are forwarded as given, and this method does not check their range;
		// for example, a pageSize of 0 reaches the request unchanged.
		apiService().reqMyRewardList(pageNo, pageSize, baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new ListApiObserver<List<AdditionalMyRewardListBean.DataBean>>(context) {
					@Override
					public void onSuccess(String tag, int dataCount, List<AdditionalMyRewardListBean.DataBean> result, int code) {
						resultCallBack.onSuccess(tag, dataCount, result, code);
					}

					// Failure forwards the tag, dataCount and message text in that order, with no
					// code.
					@Override
					public void onFailure(String tag, int dataCount, String result) {
						resultCallBack.onFailure(tag, dataCount, result);
					}
				});
	}

}
