/*
 * Fetches one page of rate compensation orders and shows it on CmpRateListView. A loading
 * indicator is shown first and hidden in both SimpleObserver callbacks, before the page or the
 * error is delivered. The presenter keeps no paging state between calls. The chain uses the shared
 * scheduler transformer and ErrorResumeFunction, and it is bound to the view through
 * bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.cmp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CmpListRsBean;

import java.util.Map;

/**
 * Presenter that loads one page of rate compensation orders.
 */
public class CmpRateListPresenter extends BasePresenter<CmpRateListView> {
    private static final String TAG = "c";

    /**
     * pageNo, pageSize and mParams are passed through unchanged, so the caller tracks which page
     * it last asked for. Nothing is sent when no view is attached.
     */
    public void reqCmpList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqCmpList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<CmpListRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, CmpListRsBean data) {
                        mView.hideLoading();
                        mView.showCmpList(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        // The failure message is passed to showError as it is, with no retry.
                        mView.showError(msg);
                    }
                });
    }
}
