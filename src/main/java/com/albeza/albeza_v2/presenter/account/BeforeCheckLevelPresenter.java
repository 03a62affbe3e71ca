/*
 * Sends a caller-built parameter map for a pre-check and forwards the CommonResultInfo outcome to
 * a callback, with the loading indicator shown until an answer arrives. The caller's entries are
 * merged into the inherited mParams before the request. SimpleResultObserver reports success as
 * message plus response and failure as message plus requestCode, with no status code in either
 * branch.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.SimpleResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonResultInfo;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.BeforeCheckLevelView;

import java.util.Map;

public class BeforeCheckLevelPresenter extends BasePresenter implements BeforeCheckLevelView<CommonResultInfo> {

    public BeforeCheckLevelPresenter(BaseView mView) {
        super(mView);
    }


    @Override
    public void checkBeforeLevel(Map<String, Object> requestParams, @NonNull final ResultCallback<CommonResultInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging happens after both guards, so a rejected call leaves mParams untouched; putAll
        // overwrites shared keys, e.g. mParams {a=1} merged with {a=2, b=3} sends {a=2, b=3}.
        mParams.putAll(requestParams);
        mView.showLoading();
        getApiService().beforeCheckLevel(mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleResultObserver<CommonResultInfo>(mContext) {
                    @Override
                    public void onSucceed(String message, CommonResultInfo response) {
                        // Hiding first means the callback runs with the indicator already cleared.
                        mView.hideLoading();
                        callback.onSucceed(message, response);
                    }

                    @Override
                    public void onFail(String message, String requestCode) {
                        mView.hideLoading();
                        callback.onFail(message, requestCode);
                    }
                });
    }
}
