/*
 * Requests the month amount list and hands a single GetMonthAmountListInfo to the caller. Unlike
 * the list-callback presenters, it reports through ResultCallback with onResult and onError, and
 * it subscribes a SimpleResultObserver. Only a tag plus the response or an error message reach the
 * caller, with no code or count. The caller's map is merged into mParamsMap, and the merged map is
 * what is sent.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.SimpleResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.GetMonthAmountListInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * 月数量列表查询
 */
public class MonthAmountListPresenter extends BasePresenter implements PresenterContract.IMonthAmountListPresenter<GetMonthAmountListInfo> {


    /**
     * Passes the view to BasePresenter, which supplies mView, mContext, mParamsMap and
     * getApiService.
     */
    public MonthAmountListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryMonthAmountList(Map<String, Object> params, @NonNull final ResultCallbacks.ResultCallback<GetMonthAmountListInfo> resultCallBack) {
        // Both checks throw before the merge, so a failed precondition leaves mParamsMap
        // unchanged.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites matching keys and removes none, so earlier entries on this presenter
        // are sent too.
        mParamsMap.putAll(params);
        mView.showLoading();
        getApiService().getMonthAmountListData(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleResultObserver<GetMonthAmountListInfo>(mContext) {
                    @Override
                    public void onRequestSuccess(String tag, GetMonthAmountListInfo response) {
                        // The indicator is hidden before onResult, so the caller sees a view that
                        // is no longer loading.
                        mView.hideLoading();
                        resultCallBack.onResult(tag, response);
                    }

                    @Override
                    public void onRequestError(String tag, String message) {
                        mView.hideLoading();
                        // Only tag and message reach the caller on error.
                        resultCallBack.onError(tag, message);
                    }
                });
    }

}
