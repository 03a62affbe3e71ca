/*
 * Loads one page of hardware goods for the few-terminal flow and forwards the list of
 * MerchantServiceProvideInfo.Data, with its status and rspBodySign, to a ListResultCallback.
 * Paging arrives as currentPage and pageSize, separate from the filter map. The filter map is
 * merged into the inherited params map, which is what the request sends.
 */
package com.albeza.albeza_v2.h.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 少量终端货源
 */

public class FewTerminalGoods extends BasePresenter implements PresenterContract.FewTerminalGoodsContract<List<MerchantServiceProvideInfo.Data>> {
    public FewTerminalGoods(BaseView view) {
        super(view);
    }

    @Override
    public void getFewTerminalHardwareGoods(int currentPage, int pageSize, Map<String, Object> mInPutParams, @NonNull ResultCallbacks.ListResultCallback<List<MerchantServiceProvideInfo.Data>> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries from mInPutParams overwrite same-key entries already in params, and keys that
        // params already held are still sent. For example, params {a=1} plus input {a=2, b=3}
        // sends {a=2, b=3}.
        params.putAll(mInPutParams);
        // The indicator is shown before subscribing, so it is visible while the request is in
        // flight.
        mView.showLoading();
        // currentPage and pageSize are passed as separate arguments, so they do not need to be
        // placed in the map.
        getApiService().reqGoodsChangeHardwareListFewTerminalInfo(currentPage, pageSize, params).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<List<MerchantServiceProvideInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String requestId, int status, String message) {
                        // Status goes through unchanged, letting the caller tell kinds of failure
                        // apart.
                        resultCallBack.onFailure(requestId, status, message);
                    }

                    @Override
                    public void onSuccess(String requestId, int status, List<MerchantServiceProvideInfo.Data> result, int rspBodySign) {
                        resultCallBack.onSuccess(requestId, status, result, rspBodySign);
                    }
                });
    }
}
