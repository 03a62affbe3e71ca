/*
 * Fetches team member information and delivers a single DataBean to the caller's callback. The
 * caller's map is sent directly to reqTeamNewMemberInfoData, without mParamsMap. The subscription
 * is bound to the view with bindAutoDispose. Each outcome hides the loading indicator and then
 * calls the matching callback method.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class MemberInfoPresenter extends BasePresenter implements PresenterContract.IMemberInfoPresenter<MemberInfoRsBean.DataBean> {

    public MemberInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryMemberInfo(Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<MemberInfoRsBean.DataBean> callback) {
        // The checks precede showLoading, so a call that throws has no visible effect.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mParams.putAll(mParams);
        mView.showLoading();
        // Only mParams is sent, so filters held in mParamsMap are not included.
        getApiService().reqTeamNewMemberInfoData(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<MemberInfoRsBean.DataBean>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The indicator is cleared before the callback on both paths, so the
                        // caller always sees a view that is no longer loading.
                        mView.hideLoading();
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MemberInfoRsBean.DataBean response, int count) {
                        mView.hideLoading();
                        // count is passed on as provided by ResultObserver.
                        callback.onSucceed(tag, code, response, count);
                    }
                });

    }

}
