/*
 * Requests one page of newly activated devices and passes the result with its count, or the
 * failure message, to NewlyActiveListView, hiding the loading indicator either way.
 */
package com.albeza.albeza_v2.presenter2.homelist;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;

import java.util.Map;

/**
 * Presenter that loads one page of newly activated devices (交易增长).
 */
public class NewlyActiveListPresenter extends BasePresenter<NewlyActiveListView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "n";

    public void reqNewlyActiveList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // No attached view means no indicator and no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Although it is paged like the list presenters, the observer is typed to a single
        // DataBean, not a list, and that one bean is what the view gets.
        RetrofitManager.getInstance().getApi().reqNewlyActiveList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<ActiveListNewlyRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, ActiveListNewlyRsBean.DataBean data, int count) {
                        mView.hideLoading();
                        mView.onNewlyActiveListLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
