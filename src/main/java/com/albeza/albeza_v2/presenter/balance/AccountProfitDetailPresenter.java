/*
 * Requests one page of profit details with the given page number, page size and filter map. The
 * call goes through RetrofitManager's Api with RxSchedulers threading and disposal bound to the
 * view. ResultObserver reports success with a code, the page list and a count, but only the list
 * reaches the view. Loading is hidden on both outcomes.
 */
package com.albeza.albeza_v2.presenter.balance;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the account's profit details.
 */
public class AccountProfitDetailPresenter extends BasePresenter<AccountProfitDetailView> {
    private static final String TAG = "a";

    public void reqAccountProfitDetail(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // pageNo, pageSize and mParams are passed through unchanged.
        RetrofitManager.getInstance().getApi().reqAccountProfitDetailData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<AccountProfitDetailRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<AccountProfitDetailRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        // The code and the count are dropped here, so the view gets only the
                        // entries of this page.
                        mView.showActiveListData(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
