/*
 * Sends a team-leader-flag change with the caller's parameter map and reports the server's reply
 * to a callback, showing the loading indicator meanwhile. The caller's entries are also merged
 * into the inherited mParams, and reqChangeTeamLeaderFlag receives mParamsIn as passed.
 * MessageResultObserver, built without a context, delivers tag, code, message, response and count
 * in both branches. Each branch hides the indicator and forwards a subset of these.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.MessageResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.ChangeTeamLeaderFlagView;

import java.util.Map;

public class ChangeTeamLeaderFlagPresenter extends BasePresenter implements ChangeTeamLeaderFlagView<String> {


    public ChangeTeamLeaderFlagPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void changeTeamLeaderFlag(Map<String, Object> mParamsIn, @NonNull final ListResultCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(mParamsIn);
        mView.showLoading();
        getApiService().reqChangeTeamLeaderFlag(mParamsIn)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new MessageResultObserver<String>(){
                    @Override
                    public void onSucceed(String tag, int code, String message, String response, int count) {
                        mView.hideLoading();
                        // the server message is handed on as the result
                        callback.onSucceed(tag, code, message, count);
                    }

                    @Override
                    public void onFail(String tag, int code, String message, String response, int count) {
                        mView.hideLoading();
                        callback.onFail(tag, code, message);
                    }
                });
    }
}
