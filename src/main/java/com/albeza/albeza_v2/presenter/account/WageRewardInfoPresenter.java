/*
 * Fetches one page of wage-reward records and forwards the WageRewardInfoRsBean.DataBean result to
 * a callback. Paging travels as separate pageNo and pageSize arguments to reqWageRewardInfoData,
 * alongside the inherited mParams map into which the caller's entries are merged. The loading
 * indicator is shown before the merge and is hidden in whichever observer branch runs, before the
 * callback is invoked.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.WageRewardInfoView;

import java.util.Map;

public class WageRewardInfoPresenter extends BasePresenter implements WageRewardInfoView<WageRewardInfoRsBean.DataBean> {

    public WageRewardInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadWageRewardInfo(int pageNo, int pageSize, Map<String, Object> mRequestParams, @NonNull final ListResultCallback<WageRewardInfoRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();
        // putAll replaces shared keys and keeps the rest, e.g. mParams {s=1} with {s=4, t=0} sends
        // {s=4, t=0}; nothing here clears entries left by earlier calls.
        mParams.putAll(mRequestParams);
        // pageNo and pageSize are passed through without range checks here.
        getApiService().reqWageRewardInfoData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<WageRewardInfoRsBean.DataBean>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, WageRewardInfoRsBean.DataBean response, int requestCode) {
                        mView.hideLoading();
                        callback.onSucceed(message, code, response, requestCode);
                    }

                    @Override
                    public void onFail(String message, int code, String requestCode) {
                        mView.hideLoading();
                        callback.onFail(message, code, requestCode);
                    }
                });
    }
}
