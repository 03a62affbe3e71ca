/*
 * Requests an SMS verification code and reports the outcome as a String through a raw
 * ResultCallback. The constructor hands a caller-chosen tag to BasePresenter. sendSmsCode
 * validates the view and callback, merges mRequestParams into the inherited params and sends
 * params to sendSMSCode. The PageObserver maps a code of 200 on its failure path to success, so
 * the caller's onSuccess may receive either data or a server message.
 */
package com.albeza.albeza_v2.presenter.safemobile;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.presenter.PresenterContract.SendSmsCodeContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

/**
 * 获取短信验证码 presenter
 */
public class SendSmsCodePresenter extends BasePresenter implements SendSmsCodeContract {

    public SendSmsCodePresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    /**
     * The raw Map and ResultCallback types give no compile-time check on map keys, values or the
     * result type.
     */
    @Override
    public void sendSmsCode(Map mRequestParams, final ResultCallback resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== sendSMSCode mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Must come before the request, since only params is sent.
        params.putAll(mRequestParams);
        getApiService().sendSMSCode(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<String>(tag) {
                    /**
                     * 请求错误回调
                     *
                     * @param tag             可以从tag获取请求的唯一值
                     * @param code            错误码
                     * @param errorMsg        错误信息
                     */
                    @Override
                    public void onFail(String tag, int code, String errorMsg) {
                        // For example, code 200 with message m calls onSuccess(tag, m), and any
                        // other code, such as 400, calls onFail(tag, m); no loading state is
                        // touched in either case.
                        if (200 == code) {
                            //操作成功
                            resultCallBack.onSuccess(tag, errorMsg);
                        } else {
                            resultCallBack.onFail(tag, errorMsg);
                        }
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
                    public void onSuccess(String tag, int code, String data, int totalCount) {
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
