/*
 * Loads the group of a scanned terminal for an attached ScanGroupView by calling
 * reqScanSnGetGroupInfo on the RetrofitManager API directly, with no model class in between. The
 * Rx request is scheduled, its errors are routed through ErrorResumeFunction, and it is bound to
 * the view with bindAutoDispose. The bean goes to onScanSnGroupInfo and a failure message to
 * showError.
 */
package com.albeza.albeza_v2.presenter.scangroup;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;

import java.util.Map;

/**
 * Presenter that loads the group of a scanned terminal.
 */
public class ScanGroupPresenter extends BasePresenter<ScanGroupView> {
    private static final String TAG = "s";

    public void reqScanSnGetGroupInfo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // SimpleObserver is used instead of ResultObserver, so the callbacks receive no numeric
        // code or count.
        RetrofitManager.getInstance().getApi().reqScanSnGetGroupInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ScanSnGetGroupInfoRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, ScanSnGetGroupInfoRsBean data) {
                        mView.hideLoading();
                        mView.onScanSnGroupInfo(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
