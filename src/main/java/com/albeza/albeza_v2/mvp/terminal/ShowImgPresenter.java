/*
 * Loads one page of the user's personally activated terminals through reqTerminalListPersonActive
 * and passes the items and a count to an attached ShowPayImgView. It handles no images; it only
 * issues this paged request. Loading is shown before the request and hidden on success or failure.
 */
package com.albeza.albeza_v2.mvp.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the user's activated terminals.
 */
public class ShowImgPresenter extends BasePresenter<ShowPayImgView> {
    private static final String TAG = "s";

    /**
     * pageNo and pageSize are sent unchanged; the presenter keeps no paging state.
     */
    public void reqTerminalListPersonActive(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTerminalListPersonActive(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TerminalListPersonalActiveRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonalActiveRsBean.DataBean> data, int count) {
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
}
