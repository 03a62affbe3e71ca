/*
 * Requests one page of the terminals under a device goods. After the attached-view check and
 * showLoading, reqTerminalDetailList is called with the page arguments and filters, and
 * ResultObserver's callbacks hide loading before sending the view the list and count or the error
 * message.
 */
package com.albeza.albeza_v2.presenter2.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalDetailListInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the terminals of a device goods.
 */
public class TerminalDetailPresenter extends BasePresenter<TerminalDetailView> {
    /**
     * Handed to ResultObserver; the callbacks below ignore the tag.
     */
    private static final String TAG = "t";

    public void reqTerminalDetailList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // No view means no request and no loading indicator.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // pageNo and pageSize are sent unchanged, for example 1 and 20; filters go in mParams.
        RetrofitManager.getInstance().getApi().reqTerminalDetailList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TerminalDetailListInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalDetailListInfo.Data> data, int count) {
                        mView.hideLoading();
                        mView.showTerminalDetailList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        // The error code is not forwarded; only msg reaches the view.
                        mView.showError(msg);
                    }
                });
    }
}
