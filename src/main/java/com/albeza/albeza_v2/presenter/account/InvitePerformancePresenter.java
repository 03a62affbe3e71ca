/*
 * Queries invite-performance data for the attached view and relays the result to the caller's
 * callback. The caller's map is merged into mParamsMap and the indicator is shown. The request
 * goes out with the merged map and is bound to the view through bindAutoDispose. The observer
 * forwards failure arguments and the successful DataBean with its count, unchanged.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class InvitePerformancePresenter extends BasePresenter implements PresenterContract.IInvitePerformancePresenter<InvitePerformanceRsBean.DataBean> {

    public InvitePerformancePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryInvitePerformance(Map<String, Object> mRequestParams, @NonNull final ResultCallbacks.ListResultCallback<InvitePerformanceRsBean.DataBean> callback) {
        // The checks happen before the merge, so an exception leaves the shared map unchanged.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Earlier keys in mParamsMap stay, and keys from mRequestParams overwrite matching ones.
        mParamsMap.putAll(mRequestParams);
        mView.showLoading();
        // onErrorResumeNext routes errors through ErrorResumeFunction, so the observer receives
        // the replacement stream that function supplies.
        getApiService().reqInvitePerformanceData(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<InvitePerformanceRsBean.DataBean>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, InvitePerformanceRsBean.DataBean response, int count) {
                        // The response is a single DataBean, not a list.
                        callback.onSucceed(tag, code, response, count);
                    }
                });

    }

}
