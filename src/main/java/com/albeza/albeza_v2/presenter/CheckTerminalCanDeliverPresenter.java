/*
 * Sends the terminal delivery check to the API service and reports the result through a
 * ListResultCallback. The request method rejects a missing view or callback, then merges the
 * caller's parameters into the inherited paramsMap and sends that map. The response runs through
 * the shared scheduler and error-resume transformers and is bound to the view through
 * bindAutoDispose. Each outcome first hides the view's loading indicator and then calls the
 * callback, so the view never stays in a loading state after a reply.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.Map;

public class CheckTerminalCanDeliverPresenter extends BasePresenter implements PresenterContract.CheckTnDeliverModel<CheckTerminalCan2DeliverNewRsBean.DataBean> {


    public CheckTerminalCanDeliverPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void reqPbCheckTnDeliver(Map<String, Object> mParams, final ListResultCallback<CheckTerminalCan2DeliverNewRsBean.DataBean> resultCallBack) {
        // The view is needed below both for bindAutoDispose and for hideLoading in each outcome,
        // so a null view stops the call before anything is sent.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbCheckTnDeliver mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite any existing paramsMap entries with the same key, and the
        // merged map, not mParams, is what the service receives.
        paramsMap.putAll(mParams);
        getApiService().reqPbCheckTnDeliver(paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<CheckTerminalCan2DeliverNewRsBean.DataBean>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        // Hiding the loader comes before onFail so the view is out of its loading
                        // state whatever the callback does next. statusCode is passed on alongside
                        // the message.
                        CheckTerminalCanDeliverPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, CheckTerminalCan2DeliverNewRsBean.DataBean result, int contentCount) {
                        // Same order as on failure: the loader is cleared first, then tag,
                        // statusCode, result and contentCount are handed over unchanged.
                        CheckTerminalCanDeliverPresenter.this.mView.hideLoading();
                        resultCallBack.onSucceed(tag, statusCode, result, contentCount);
                    }
                });
    }
}
