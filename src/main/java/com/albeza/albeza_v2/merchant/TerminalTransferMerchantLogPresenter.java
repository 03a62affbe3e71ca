/*
 * Loads one page of terminal-to-merchant transfer log entries (TransferMerchantLogBean.Data) and
 * reports them to a list callback. The load method checks its view and callback, merges the
 * filters into the inherited requestParams, and sends pageNo, pageSize and mParams. The reply goes
 * through the shared scheduler, error-resume and auto-dispose steps, and its tag, code, message,
 * list and page are forwarded unchanged.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResponseCodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Typed on a list of TransferMerchantLogBean.Data, which is what the callback's onSuccess
 * receives.
 */
public class TerminalTransferMerchantLogPresenter extends BasePresenter implements PresenterContract.TerminalTransferMerchantLogView<List<TransferMerchantLogBean.Data>> {
    public TerminalTransferMerchantLogPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTerminalTransferMerchantLog(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<List<TransferMerchantLogBean.Data>> callback) {
        // A missing view or callback throws IllegalStateException before any request, since
        // @NonNull is not enforced at run time.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        requestParams.putAll(mParams);
        // Only mParams goes to the API; the merge above does not change what is sent.
        getApiService().reqTerminalTransferMerchantLog(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseCodeObserver<List<TransferMerchantLogBean.Data>>(mContext) {
                    @Override
                    public void onFailure(String tag, int code, String mes) {
                        callback.onError(tag, code, mes);
                    }
                    @Override
                    public void onSuccess(String tag, int code, List<TransferMerchantLogBean.Data> p, int page) {
                        callback.onSuccess(tag, code, p, page);
                    }
                });
    }
}
