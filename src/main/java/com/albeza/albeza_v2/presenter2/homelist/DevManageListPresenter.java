/*
 * Requests one page of terminals for the device management list and passes the page with its
 * count, or the failure message, to DevManageListView, hiding the loading indicator either way.
 */
package com.albeza.albeza_v2.presenter2.homelist;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalListRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the devices of the device list (设备管理列表).
 */
public class DevManageListPresenter extends BasePresenter<DevManageListView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "m";

    public void reqTerminalList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Skips everything, loading indicator included, when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // pageNo, pageSize and mParams reach reqTerminalList unchanged; failures come through
        // ErrorResumeFunction via onErrorResumeNext.
        RetrofitManager.getInstance().getApi().reqTerminalList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TerminalListRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        mView.onTerminalListLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
