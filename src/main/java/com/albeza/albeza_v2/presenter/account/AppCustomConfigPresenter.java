/*
 * Fetches the app's custom configuration as a single AppCustomConfigRsBean.DataBean and reports it
 * through a ListResultCallback, which here carries one bean rather than a list. appCustomConfig
 * checks the view and callback, sends the inherited params to reqAppCustomConfigData, and binds
 * the request to the view's auto-dispose scope. The PageObserver hides the view's loading
 * indicator on either outcome, then forwards the tag, code, data and total count.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract.AppCustomConfigContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

public class AppCustomConfigPresenter extends BasePresenter implements AppCustomConfigContract<AppCustomConfigRsBean.DataBean> {


    public AppCustomConfigPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void appCustomConfig(@NonNull ListResultCallback<AppCustomConfigRsBean.DataBean> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // This method never calls showLoading, so the hideLoading calls below act on whatever
        // loading state the view is already in.
        getApiService().reqAppCustomConfigData(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<AppCustomConfigRsBean.DataBean>(tag) {
                    /**
                     * 请求错误回调
                     *
                     * @param tag             可以从tag获取请求的唯一值
                     * @param code            错误码
                     * @param errorMsg        错误信息
                     */
                    @Override
                    public void onFail(String tag, int code, String errorMsg) {
                        // The numeric code is passed along with the message, letting the caller
                        // branch on it.
                        mView.hideLoading();
                        resultCallBack.onFail(tag, code, errorMsg);
                    }

                    /**
                     * 请求成功回调
                     *
                     * @param tag          可以从tag获取请求的唯一值
                     * @param code         错误码
                     * @param data         请求实体类
                     * @param totalCount   总记录数
                     */
                    @Override
                    public void onSuccess(String tag, int code, AppCustomConfigRsBean.DataBean data, int totalCount) {
                        // totalCount is forwarded even though the payload is a single bean.
                        mView.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, totalCount);
                    }
                });
    }
}
