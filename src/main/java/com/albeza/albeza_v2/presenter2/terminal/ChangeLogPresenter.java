/*
 * Requests one page of the hardware change log. After the attached-view check and showLoading,
 * reqTerminalChangeHardwareLogList is called, and the ResultObserver callbacks hide loading and
 * then give the rows and count, or the message, to ChangeLogView.
 */
package com.albeza.albeza_v2.presenter2.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the terminal hardware change log.
 */
public class ChangeLogPresenter extends BasePresenter<ChangeLogView> {
    /**
     * Handed to ResultObserver; unused by the callbacks here.
     */
    private static final String TAG = "c";

    public void reqTerminalChangeHardwareLogList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // No view means no request and no indicator.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Page arguments and filters go through as given, for example (1, 15, params).
        RetrofitManager.getInstance().getApi().reqTerminalChangeHardwareLogList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TerminalChangeHardwareLogListInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalChangeHardwareLogListInfo.Data> data, int count) {
                        mView.hideLoading();
                        // Log rows are delivered through showActiveListData together with count.
                        mView.showActiveListData(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
