/*
 * Loads one page of the terminal active-change log straight from the Retrofit API, without a
 * repository object. It shows loading, applies the shared schedulers and ErrorResumeFunction, and
 * binds the subscription to the view with bindAutoDispose. It then hides loading before it passes
 * either the list with its count or the failure message. Two extra public methods are other names
 * for the same request.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the terminal active-change log.
 */
public class ActiveLogPresenter extends BasePresenter<ActiveLogView> {
    private static final String TAG = "a";

    /**
     * Returns without doing anything when no view is attached, so a detached screen starts no
     * request and sees no loading state.
     */
    public void reqActiveLogList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new API call starts on each invocation. Pages are chosen only by pageNo and pageSize,
        // and the presenter keeps no paging state.
        RetrofitManager.getInstance().getApi().reqListTerminalChangeActiveLog(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<ListTerminalChangeActivesLogRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListTerminalChangeActivesLogRsBean.DataBean> data, int count) {
                        // The count from ResultObserver goes on as the view's total; the code is
                        // dropped. On failure, the message goes straight to BaseView.showError.
                        mView.hideLoading();
                        mView.showActiveListData(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    /**
     * Both of these just forward their arguments unchanged to reqActiveLogList.
     */
    public void getActiveLogList(int pageNo, int pageSize, Map<String, Object> mParams) {
        reqActiveLogList(pageNo, pageSize, mParams);
    }

    public void listTerminalChangeActivesLog(int pageNo, int pageSize, Map<String, Object> mParams) {
        reqActiveLogList(pageNo, pageSize, mParams);
    }
}
