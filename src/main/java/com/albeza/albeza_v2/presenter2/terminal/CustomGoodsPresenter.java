/*
 * Fetches one page of the device goods a terminal can change to. The view is checked and loading
 * shown, then reqCustomGoodsInfoList gets the page arguments and filters, and either callback
 * clears loading before passing the list with its count or the error text.
 */
package com.albeza.albeza_v2.presenter2.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the device goods a terminal can change to.
 */
public class CustomGoodsPresenter extends BasePresenter<CustomGoodsView> {
    /**
     * Passed to the observer; neither callback reads the tag.
     */
    private static final String TAG = "c";

    public void reqCustomGoodsInfoList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns early without a view, so nothing is requested or shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // pageNo and pageSize reach the API unchanged; mParams holds the filters.
        RetrofitManager.getInstance().getApi().reqCustomGoodsInfoList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<CustomGoodsInfoListInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<CustomGoodsInfoListInfo.Data> data, int count) {
                        mView.hideLoading();
                        mView.showCustomGoodsList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        // Only the message goes to the view; code is dropped.
                        mView.showError(msg);
                    }
                });
    }
}
