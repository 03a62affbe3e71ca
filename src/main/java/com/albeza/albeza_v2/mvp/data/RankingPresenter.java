/*
 * Fetches one page of the data ranking and passes both the page's rows and the response's count to
 * a RankingView. Page number and size go to the API alongside the caller's parameter map, so the
 * caller keeps track of which page it is on. The loading indicator wraps the request, and failures
 * reach showError.
 */
package com.albeza.albeza_v2.mvp.data;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.DataRankingInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the data ranking.
 */
public class RankingPresenter extends BasePresenter<RankingView> {
    private static final String TAG = "r";

    public void reqDataRankingList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqDataRankingList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<DataRankingInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<DataRankingInfo.Data> data, int count) {
                        mView.hideLoading();
                        // The count is forwarded exactly as the observer received it, next to the
                        // rows, and is not checked or changed here.
                        mView.showRankingList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
