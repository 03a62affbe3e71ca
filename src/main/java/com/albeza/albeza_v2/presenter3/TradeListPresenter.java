/*
 * Requests one page of the trade list with page number, page size and further parameters, and
 * passes the unwrapped list with its count to a TradeListView. Loading is shown before the call
 * and hidden on success and failure. Failures reach the view through showError.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the trade list.
 */
public class TradeListPresenter extends BasePresenter<TradeListView> {
    private static final String TAG = "t";

    /**
     * Returns without any callback when no view is attached; pageNo and pageSize are sent
     * unchecked.
     */
    public void reqTradeList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTreeTransList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TreeTransListRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TreeTransListRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        // count is the observer's value, passed on as given, not computed from the
                        // list.
                        mView.showTradeData(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
