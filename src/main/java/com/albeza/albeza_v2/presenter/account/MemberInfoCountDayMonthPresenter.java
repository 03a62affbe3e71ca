/*
 * Queries day and month counts for team members and returns one DataBean to the caller's callback.
 * The caller's map goes straight to reqTeamNewMemberInfoCountDayMonth, and mParamsMap is not
 * involved. The indicator is shown before the request. On each outcome it is hidden before onFail
 * or onSucceed is called. The subscription is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class MemberInfoCountDayMonthPresenter extends BasePresenter implements PresenterContract.IMemberInfoCountDayMonthPresenter<MemberInfoCountDayMonthRsBean.DataBean> {

    public MemberInfoCountDayMonthPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryMemberInfoCountDayMonth(Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<MemberInfoCountDayMonthRsBean.DataBean> callback) {
        // The guards throw before any view call, so a rejected call shows no loading state.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mParams.putAll(mParams);
        mView.showLoading();
        // mParams is sent as given, so entries in the shared mParamsMap do not affect this
        // request.
        getApiService().reqTeamNewMemberInfoCountDayMonth(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<MemberInfoCountDayMonthRsBean.DataBean>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The indicator is hidden on failure as well, so an error does not leave
                        // it showing.
                        mView.hideLoading();
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MemberInfoCountDayMonthRsBean.DataBean response, int count) {
                        mView.hideLoading();
                        // The DataBean and count are forwarded from ResultObserver unchanged.
                        callback.onSucceed(tag, code, response, count);
                    }
                });

    }

}
