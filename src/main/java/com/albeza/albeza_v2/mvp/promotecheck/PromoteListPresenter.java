/*
 * Loads the promote check list and hands its items to an attached PromoteListView. It uses
 * ResultObserver, whose callbacks carry a tag, a code and, on success, a count, but the view is
 * given only the list.
 */
package com.albeza.albeza_v2.mvp.promotecheck;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PromoteCheckListRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads the promote check list.
 */
public class PromoteListPresenter extends BasePresenter<PromoteListView> {
    private static final String TAG = "p";

    /**
     * Takes no page arguments; every request field travels in mParams.
     */
    public void reqPromoteCheckListData(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Loading is shown just before this call and hidden in both callbacks, so each request
        // shows and hides it once.
        RetrofitManager.getInstance().getApi().promoteCheckListData(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<PromoteCheckListRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<PromoteCheckListRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        mView.onPromoteListLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
