/*
 * Requests the market show list with caller-supplied parameters and gives the whole response
 * object to a MarketShowView. Loading is shown before the call and hidden on success and failure.
 * A failure reaches the view only as its message, through showError.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MarketShowListData;

import java.util.Map;

/**
 * Presenter that loads the market activity show list.
 */
public class MarketShowPresenter extends BasePresenter<MarketShowView> {
    private static final String TAG = "m";

    /**
     * Returns without any callback when no view is attached; mParams goes to the API as given.
     */
    public void reqMarketShowList(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqMarketShowListData(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<MarketShowListData>(TAG) {
                    // SimpleObserver supplies no code or count, so the response object is
                    // forwarded as is.
                    @Override
                    public void onSuccess(String tag, MarketShowListData data) {
                        mView.hideLoading();
                        mView.showMarketShowList(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
