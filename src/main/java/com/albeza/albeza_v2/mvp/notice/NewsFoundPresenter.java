/*
 * Fetches one page of station messages and passes the tag, rows and count from the response to a
 * NewsFoundView. The page number and size travel with the caller's parameter map to the endpoint.
 * The loading indicator is shown until either callback runs, and failures go to showError.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of station messages.
 */
public class NewsFoundPresenter extends BasePresenter<NewsFoundView> {
    private static final String TAG = "n";

    public void reqStationMessageList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqStationmessageinfolistData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<StationMessageInfoListRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<StationMessageInfoListRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        // The observer's tag is passed through along with the rows and count,
                        // whereas the other presenters here drop it.
                        mView.onNewsListLoaded(tag, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
