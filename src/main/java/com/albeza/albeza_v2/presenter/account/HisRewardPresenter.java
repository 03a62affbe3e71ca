/*
 * Requests one page of historical rewards and delivers the list to the caller's callback. The
 * method takes no filter map of its own: it sends whatever mParamsMap currently holds, together
 * with pageNo and pageSize. The indicator is shown before the request and hidden on each outcome
 * before the callback runs. The subscription is bound to the view with bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;

public class HisRewardPresenter extends BasePresenter implements PresenterContract.IHisRewardPresenter<List<HisRewardRsBean.DataBean>> {

    public HisRewardPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryHisReward(int pageNo, int pageSize, @NonNull final ResultCallbacks.ListResultCallback<List<HisRewardRsBean.DataBean>> callback) {
        // The guards precede showLoading, so a rejected call never shows the indicator.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mView.showLoading();
        // mParamsMap is sent as it stands, so any keys merged into it earlier on this presenter
        // are sent as well.
        getApiService().reqhisRewardData(pageNo, pageSize, mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<HisRewardRsBean.DataBean>>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding the indicator first means the callback sees a view that is no
                        // longer loading.
                        mView.hideLoading();
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<HisRewardRsBean.DataBean> response, int count) {
                        mView.hideLoading();
                        callback.onSucceed(tag, code, response, count);
                    }
                });

    }

}
