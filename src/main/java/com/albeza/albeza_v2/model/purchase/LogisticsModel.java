/*
 * Fetches the logistics information for one order number through reqGetLogisticsInformation and
 * passes the whole GetLogisticsInformationRsBean to the callback. Unlike the ResultObserver-based
 * models, it subscribes with a SimpleObserver. Its onSuccess and onFailure take only a tag and the
 * data or the message, so there is no code or count to drop.
 */
package com.albeza.albeza_v2.model.purchase;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GetLogisticsInformationRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.HashMap;

/**
 * Model that loads the logistics of a purchase order.
 */
public class LogisticsModel extends BasePresenter {

    public LogisticsModel(BaseView view) {
        super(view);
    }

    public void reqLogisticsInfo(String orderNo, final ResultCallbacks.ResultCallback<GetLogisticsInformationRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // orderNo goes in as its own argument and an empty map fills the parameter slot; orderNo
        // is not checked here, so a null or empty value is sent as given.
        getApiService().reqGetLogisticsInformation(orderNo, new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<GetLogisticsInformationRsBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, GetLogisticsInformationRsBean data) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
