/*
 * Requests trade totals with caller-supplied parameters through the shared API and passes the data
 * object and its count to a TransTotalView. Loading is shown before the call and hidden on either
 * outcome. A failure reaches the view through showError.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransTotalByInfo;

import java.util.Map;

/**
 * Presenter that loads the trade totals.
 */
public class TransTotalPresenter extends BasePresenter<TransTotalView> {
    private static final String TAG = "t";

    /**
     * Returns without any callback when no view is attached; mParams is sent as given.
     */
    public void reqTransTotalBy(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTransTotalBy(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<TransTotalByInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, TransTotalByInfo.Data data, int count) {
                        mView.hideLoading();
                        // The view gets the count exactly as the observer reports it.
                        mView.showTotalInfo(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
