/*
 * Requests monthly urge data for caller-supplied criteria and reports one
 * MonthUrgeMonthInfo.DataBean through a ListResultCallback. monthUrgeMonth checks the view and
 * callback, merges map into the inherited params, sends map to reqMonthUrgeMonth, and subscribes a
 * PageObserver bound to the view's auto-dispose scope. The view's loading indicator is neither
 * shown nor hidden here, so any indicator around this call is the caller's to manage.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MonthUrgeMonthInfo;
import com.albeza.albeza_v2.presenter.PresenterContract.MonthUrgeMonthContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.Map;

/**
 * 月催收
 */

public class MonthUrgeMonthPresenter extends BasePresenter implements MonthUrgeMonthContract<MonthUrgeMonthInfo.DataBean> {


    public MonthUrgeMonthPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void monthUrgeMonth(Map<String, Object> map, @NonNull ListResultCallback<MonthUrgeMonthInfo.DataBean> resultCallBack) {
        // Both checks throw before params is changed or a request is sent.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        params.putAll(map);
        getApiService().reqMonthUrgeMonth(map)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<MonthUrgeMonthInfo.DataBean>(tag) {
                    /**
                     * 请求错误回调
                     *
                     * @param tag             可以从tag获取请求的唯一值
                     * @param code            错误码
                     * @param errorMsg        错误信息
                     */
                    @Override
                    public void onFail(String tag, int code, String errorMsg) {
                        // code is forwarded so the caller can tell kinds of failure apart; no
                        // loading state is touched on this path.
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
                    public void onSuccess(String tag, int code, MonthUrgeMonthInfo.DataBean data, int totalCount) {
                        // data is a single bean despite the list-style callback; totalCount is
                        // forwarded as received.
                        resultCallBack.onSuccess(tag, code, data, totalCount);
                    }
                });
    }
}
