/*
 * Fetches one page of wage-reward records from reqWagerewardData and forwards the
 * WagerewardRsBean.DataBean result to a caller-supplied callback. The caller's map is merged into
 * the inherited mParams and sent with separate pageNo and pageSize arguments. The loading
 * indicator goes up after both guards pass and comes down in whichever observer branch fires, just
 * before the callback is told.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.WageRewardView;

import java.util.Map;

public class WageRewardPresenter extends BasePresenter implements WageRewardView<WagerewardRsBean.DataBean> {

    public WageRewardPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadWageReward(int pageNo, int pageSize, Map<String, Object> mRequestParams, @NonNull final ListResultCallback<WagerewardRsBean.DataBean> callback) {
        // Throwing here, before showLoading and the merge, leaves both the view and mParams
        // unchanged on a rejected call.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();
        // Caller values override shared keys; e.g. mParams {a=1} with {a=3} sends a=3, and keys
        // absent from the caller's map keep their earlier values.
        mParams.putAll(mRequestParams);
        getApiService().reqWagerewardData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<WagerewardRsBean.DataBean>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, WagerewardRsBean.DataBean response, int requestCode) {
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
