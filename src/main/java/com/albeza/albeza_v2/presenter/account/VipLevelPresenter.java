/*
 * Loads data from reqViplevelData using a caller-built map and forwards the
 * ViplevelRsBean.DataBean result to a callback. The map is merged into the inherited mParams, then
 * the loading indicator is shown and the request is subscribed. Each observer branch hides the
 * indicator before forwarding its arguments unchanged.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.VipLevelView;

import java.util.Map;

public class VipLevelPresenter extends BasePresenter implements VipLevelView<ViplevelRsBean.DataBean> {

    public VipLevelPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadVipLevel(Map<String, Object> mRequestParams, @NonNull final ListResultCallback<ViplevelRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging after the guards means a rejected call leaves mParams as it was; for a key in
        // both maps the caller's value wins, e.g. mParams {k=1} with {k=2, m=3} sends {k=2, m=3}.
        mParams.putAll(mRequestParams);
        mView.showLoading();
        getApiService().reqViplevelData(mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<ViplevelRsBean.DataBean>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, ViplevelRsBean.DataBean response, int requestCode) {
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
