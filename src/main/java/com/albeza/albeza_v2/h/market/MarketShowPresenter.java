/*
 * Requests the market show list and hands the resulting list of MarketShowInfo.DataBean, or a
 * failure message, to a ResultCallback. It checks the view and callback, merges the params, then
 * subscribes through RxTransformer, ErrorResumeFunction and the view's converter. The observer's
 * status code and count are dropped in both branches, and no loading indicator is touched.
 */
package com.albeza.albeza_v2.h.market;

import com.albeza.common.lib.mvp.rx.observer.CodeResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.List;
import java.util.Map;

public class MarketShowPresenter extends BasePresenter implements PresenterContract.MarketShowContract<List<MarketShowInfo.DataBean>> {

    public MarketShowPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestMarketShowList(Map<String, Object> mParams, ResultCallback<List<MarketShowInfo.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The service receives mParams directly. mRequestParams only gathers the same entries and
        // plays no part in this request.
        mRequestParams.putAll(mParams);
        getService().reqMarketShowList(mParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeResultObserver<List<MarketShowInfo.DataBean>>(mTag) {

                    @Override
                    public void onRequestSuccess(String tag, int code, List<MarketShowInfo.DataBean> response, int count) {
                        callback.onSuccess(tag, response);
                    }

                    @Override
                    public void onRequestFailure(String tag, int code, String message) {
                        // Only the message survives. The failure code is dropped.
                        callback.onFailure(tag, message);
                    }
                });
    }
}
