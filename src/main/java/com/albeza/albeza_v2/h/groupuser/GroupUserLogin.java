/*
 * Logs a group user in by sending the caller's parameter map to the API and returning the
 * resulting LoginInfo, or the failure message, through a ResultCallback. The flow matches the
 * delete presenter: precondition checks, then one RxJava chain with scheduler and error-resume
 * transformers, then a SimpleObserver that forwards each outcome unchanged.
 */
package com.albeza.albeza_v2.h.groupuser;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public final class GroupUserLogin extends BasePresenter implements PresenterContract.GroupUserLoginContract<LoginInfo> {

    public GroupUserLogin(String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void loginGroupUser(Map<String, Object> mParams, @NonNull final ResultCallbacks.ResultCallback<LoginInfo> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().groupUserLogin(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<LoginInfo>(tag) {
                    @Override
                    public void onFailure(String requestId, String message) {
                        resultCallBack.onFailure(requestId, message);
                    }

                    @Override
                    public void onSuccess(String requestId, LoginInfo result) {
                        // The LoginInfo is passed on as received; this presenter does not keep it.
                        resultCallBack.onSuccess(requestId, result);
                    }
                });
    }
}
