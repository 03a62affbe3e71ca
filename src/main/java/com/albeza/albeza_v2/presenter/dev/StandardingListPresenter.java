/*
 * Fetches one page of the user's terminals under standard assessment and shows it on
 * StandardingListView. A loading indicator is shown first, and both ResultObserver callbacks hide
 * it before they deliver the list or the error. The request goes through the shared scheduler
 * transformer and ErrorResumeFunction. It is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.dev;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the user's terminals under standard assessment.
 */
public class StandardingListPresenter extends BasePresenter<StandardingListView> {
    private static final String TAG = "s";

    /**
     * pageNo, pageSize and mParams go to the API unchanged. No paging state is kept, so the caller
     * decides the next page. Nothing is sent when no view is attached.
     */
    public void reqTerminalListPersonStandarding(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTerminalListPersonStandarding(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TerminalListPersonalStandingRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonalStandingRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        // The list and the count are passed on together; the response code is
                        // dropped here.
                        mView.showStandardingList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        // Only the message reaches the view; the failure code is ignored.
                        mView.showError(msg);
                    }
                });
    }
}
