/*
 * Sends a bind-terminal-number request on behalf of the attached view and hands the result to the
 * caller's callback. The caller's parameters are merged into the shared mParamsMap, and the
 * loading indicator is shown. The request Observable from the api service is then run through the
 * common schedulers and error handling, and bound to the view with bindAutoDispose. The observer
 * passes failure and success through unchanged.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class BindTerminalNumPresenter extends BasePresenter implements PresenterContract.IBindTerminalNumPresenter<BindTerminalNumRsBean.DataBean> {

    public BindTerminalNumPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void bindTerminalNum(Map<String, Object> mRequestParams, @NonNull final ResultCallbacks.ListResultCallback<BindTerminalNumRsBean.DataBean> callback) {
        // Both guards run before mParamsMap or the view is touched, so a rejected call changes
        // nothing.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is not enforced at run time, so a null callback is rejected here rather than
        // inside the observer.
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll adds or overwrites keys and removes none, so keys left by earlier calls on this
        // presenter are also sent unless replaced.
        mParamsMap.putAll(mRequestParams);
        mView.showLoading();
        // onErrorResumeNext hands any upstream error to ErrorResumeFunction, and the stream it
        // returns is what the observer receives.
        getApiService().reqBindTerminalNum(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<BindTerminalNumRsBean.DataBean>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, BindTerminalNumRsBean.DataBean response, int count) {
                        callback.onSucceed(tag, code, response, count);
                    }
                });

    }

}
