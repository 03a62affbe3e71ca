/*
 * Loads one page of the terminals that can be changed and hands the page, plus the server's count,
 * to the device list view. The page number and size go straight into the API call next to the
 * filter map. The presenter keeps no paging state, so the caller must track which page to ask for
 * next. Loading is shown before the request and hidden in both callbacks.
 */
package com.albeza.albeza_v2.presenter.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads the terminals that can be changed.
 */
public class TerminalListPresenter extends BasePresenter<DeviceListView> {
    private static final String TAG = "t";

    /**
     * Returns without a request when no view is attached. For pageNo 2 and pageSize 20, both
     * values reach reqTerminalListByChangeData unchanged.
     */
    public void reqTerminalList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTerminalListByChangeData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TerminalListByChangeDataRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListByChangeDataRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        // count comes from the observer alongside the list and is passed on, so
                        // the view can compare it with the rows it already shows.
                        mView.showTerminalChangeList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    /**
     * Same request under another name.
     */
    public void reqTerminalListByChange(int pageNo, int pageSize, Map<String, Object> mParams) {
        reqTerminalList(pageNo, pageSize, mParams);
    }
}
