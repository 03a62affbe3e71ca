/*
 * Loads one page of additional records. The caller's filters are merged into baseParams, the view
 * shows loading, and reqExtraStandard is called with pageNo and pageSize as separate arguments.
 * The page's list with dataCount and code, or the failure text with dataCount, is passed unchanged
 * to a ListResultCallback.
 */
package com.albeza.albeza_v2.additional;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ListApiObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorHandler;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.AdditionalRecordListBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class AdditionalRecordListPresenter extends BasePresenter implements PresenterContract.AdditionalRecordList<List<AdditionalRecordListBean.DataBean>> {

	public AdditionalRecordListPresenter(BaseView view) {
		super(view);
	}

	@Override
	public void loadAdditionalRecords(int pageNo, int pageSize, Map<String, Object> mrequestParams,
									  @NonNull final ResultCallbacks.ListResultCallback<List<AdditionalRecordListBean.DataBean>> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("===  mView is null===");
		}
		if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// Merged keys overwrite same-named entries in the inherited baseParams, which is the map
		// actually sent.
		baseParams.putAll(mrequestParams);
		mView.showLoading();
		// The error handler is attached before as(), because as() returns whatever the view's
		// converter produces, and Observable operators can't be chained after it.
		apiService().reqExtraStandard(pageNo, pageSize, baseParams)
				.compose(RxTransformers.applySchedulers())
				.onErrorResumeNext(new ErrorHandler())
				.as(mView.bindAutoDispose())
				.subscribe(new ListApiObserver<List<AdditionalRecordListBean.DataBean>>(context) {
					@Override
					public void onSuccess(String tag, int dataCount, List<AdditionalRecordListBean.DataBean> result, int code) {
						resultCallBack.onSuccess(tag, dataCount, result,  code);
					}

					@Override
					public void onFailure(String tag, int dataCount, String result) {
						resultCallBack.onFailure(tag, dataCount, result);
					}
				});
	}

}
