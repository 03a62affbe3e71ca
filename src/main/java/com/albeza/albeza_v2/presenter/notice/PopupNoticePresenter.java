/*
 * Loads the notices to pop up, with an empty parameter map, and shows them on PopupNoticeView. No
 * loading indicator is used. The request goes through the shared scheduler transformer and
 * ErrorResumeFunction and is bound through bindAutoDispose. Unlike the other presenters here,
 * failures go to showDataFailed with the tag and code instead of showError.
 */
package com.albeza.albeza_v2.presenter.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter that loads the notices to pop up.
 */
public class PopupNoticePresenter extends BasePresenter<PopupNoticeView> {
    private static final String TAG = "p";

    /**
     * Takes no arguments; returns without a request when no view is attached.
     */
    public void reqPopupNoticeList() {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqPopupNoticeList(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<PopupNoticeListRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<PopupNoticeListRsBean.DataBean> data, int count) {
                        // The tag, the list and the count are handed over; the response code is
                        // dropped.
                        mView.showPopupNoticeListData(tag, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The tag, the message and the failure code all reach the view, so a
                        // screen can tell this request's failures from others.
                        mView.showDataFailed(tag, msg, code);
                    }
                });
    }
}
