/*
 * Loads the promote check information list and passes the whole response bean to an attached
 * PromoteInfoView. Parameters go to the API unchanged; the presenter neither pages nor filters.
 */
package com.albeza.albeza_v2.mvp.promotecheck;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PromoteCheckInfoListRsBean;

import java.util.Map;

/**
 * Presenter that loads the promote check information list.
 */
public class PromoteInfoPresenter extends BasePresenter<PromoteInfoView> {
    private static final String TAG = "p";

    /**
     * Shows loading, sends the request, then hides loading in whichever SimpleObserver callback
     * runs.
     */
    public void reqPromoteCheckInfoListData(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // onErrorResumeNext with an ErrorResumeFunction sits before subscribe, so upstream errors
        // are handed to that function first.
        RetrofitManager.getInstance().getApi().reqPromoteCheckInfoListData(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<PromoteCheckInfoListRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, PromoteCheckInfoListRsBean data) {
                        mView.hideLoading();
                        mView.onPromoteInfoListLoaded(data);
                    }

                    // The message is shown as it is; there is no retry.
                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
