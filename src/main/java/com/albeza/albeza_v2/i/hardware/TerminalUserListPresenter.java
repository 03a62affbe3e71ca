/*
 * Loads one page of users a terminal can be transferred to and passes the rows and the result's
 * count to an attached TerminalUserListView. Loading is shown before the request and hidden on
 * either outcome; failures go straight to showError.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of users a terminal can be transferred to.
 */
public class TerminalUserListPresenter extends BasePresenter<TerminalUserListView> {
    private static final String TAG = "t";

    /**
     * pageNo, pageSize and mParams reach the API unchanged; returning early when no view is
     * attached means no request is made.
     */
    public void reqListTransferTerminalUserInfo(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqListTransferTerminalUserInfo(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        // Entering at showUserList lets the view's default forward to
                        // onUserListLoaded unless the screen overrides showUserList itself.
                        mView.showUserList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
