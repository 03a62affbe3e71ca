/*
 * Loads the list of trade types without paging. It always sends an empty parameter map and passes
 * the reply into HardwareGroupView's default chain through showTradeTypeList; loading is hidden on
 * both paths.
 */
package com.albeza.albeza_v2.presenter2.trade;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter that loads the trade types.
 */
public class TradeTypePresenter extends BasePresenter<HardwareGroupView> {
    /**
     * Handed to ResultObserver; neither callback reads it.
     */
    private static final String TAG = "t";

    public void reqTradeTypeList() {
        // No request is sent when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new empty map is sent on every call, so no filters or page arguments reach the API
        // from here.
        RetrofitManager.getInstance().getApi().reqTradeTypeList(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TradeTypeListRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TradeTypeListRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        // The call enters the default chain, which ends in showTradeTypes unless
                        // the screen overrides an earlier step.
                        mView.showTradeTypeList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
