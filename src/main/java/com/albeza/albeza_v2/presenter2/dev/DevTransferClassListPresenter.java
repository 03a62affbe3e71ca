/*
 * Requests one page of terminals grouped by hardware number and passes the list, or the failure
 * message, to the attached DevTransferClassListView, hiding the loading indicator in both
 * outcomes.
 */
package com.albeza.albeza_v2.presenter2.dev;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of terminals grouped by hardware.
 */
public class DevTransferClassListPresenter extends BasePresenter<DevTransferClassListView> {
    /**
     * Label given to the observer; the callbacks below take a tag argument but never read it.
     */
    private static final String TAG = "d";

    public void reqSnListGroupByHardware(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Without an attached view the call does nothing: no indicator, no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // pageNo, pageSize and mParams reach the API unchanged; RxJava's onErrorResumeNext hands
        // upstream errors to ErrorResumeFunction, whose stream replaces the failed one.
        RetrofitManager.getInstance().getApi().reqSnListGroupByHardwareNo(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<SnListGroupByHardwareDataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<SnListGroupByHardwareDataBean> data, int count) {
                        mView.hideLoading();
                        mView.showDeviceList(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
