/*
 * Loads one page of transfer and delivery SN records for an order number and passes them to a
 * ResultCallback. The presenter is built from a boolean, not a view, and the request has no view
 * binding or hideLoading calls, so only the callback learns of the outcome. The caller's
 * parameters are merged into the inherited paramsMap, which is sent with orderNo, current and
 * pageSize through the shared scheduler and error-resume transformers.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.List;
import java.util.Map;

public class TransferSnAndDeliverPresenter extends BasePresenter implements PresenterContract.TransferSnAndDeliverModel<List<ListTransferSnAndDeliverDataBean>> {

    /**
     * Nothing here depends on a view, so only a null callback is checked below.
     */
    public TransferSnAndDeliverPresenter(boolean isAllowed) {
        super(isAllowed);
    }

    @Override
    public void reqPbTransferListTransferSnAndDeliverSn(String orderNo, int current, int pageSize, Map<String, Object> mParams, final ResultCallback<List<ListTransferSnAndDeliverDataBean>> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        paramsMap.putAll(mParams);
        // orderNo, current and pageSize go to the service unchanged. For example, orderNo "A1"
        // with current 1 and pageSize 20 is sent as given. Without an .as binding the subscription
        // is not tied to any view's lifecycle.
        getApiService().reqPbTransferListTransferSnAndDeliverSn(orderNo,current, pageSize, paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribe(new BaseObserver<List<ListTransferSnAndDeliverDataBean>>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        // Only tag and errorMsg reach onFail, so the statusCode from BaseObserver
                        // goes no further.
                        resultCallBack.onFail(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, List<ListTransferSnAndDeliverDataBean> result, int contentCount) {
                        // Only the tag and list are delivered, so contentCount is not available to
                        // the caller.
                        resultCallBack.onSucceed(tag, result);
                    }
                });
    }

}
