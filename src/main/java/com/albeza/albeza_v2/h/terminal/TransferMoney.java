/*
 * Submits a money transfer and reports the server's response message as a String through a
 * ResultCallback. The caller's map is merged into the inherited params map, which is what the
 * request sends. A MessageObserver decides the outcome, and its failure handler still counts
 * status 200 as success.
 */
package com.albeza.albeza_v2.h.terminal;

import com.albeza.common.lib.mvp.net.observer.MessageObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * 申请转账
 */

public class TransferMoney extends BasePresenter implements PresenterContract.TransferMoneyContract<String>{


    public TransferMoney(BaseView view) {
        super(view);
    }

    @Override
    public void transferMoney(final Map<String, Object> mParams, ResultCallbacks.ResultCallback<String> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
       // Entries from mParams replace same-key entries already in params, and any other keys
       // params holds are sent as well. For example, params {x=1} plus mParams {x=2, y=3} sends
       // {x=2, y=3}.
       params.putAll(mParams);
        getApiService().reqTransfer(params).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new MessageObserver<String>(tag) {
                    @Override
                    public void onFailure(String requestId, int status, String rspMsg, String result, int rspBodySign) {
                        // 状态码为200时仍按成功回调
                        if (status == 200) {
                            // With status 200, onSuccess receives rspMsg. Any other status, such
                            // as 400, goes to onFailure with that same rspMsg.
                            resultCallBack.onSuccess(requestId, rspMsg);
                        } else {
                            resultCallBack.onFailure(requestId, rspMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String requestId, int status, String rspMsg, String result, int rspBodySign) {
                        // On success the caller receives rspMsg, not the result string.
                        resultCallBack.onSuccess(requestId, rspMsg);
                    }
                });
    }
}
