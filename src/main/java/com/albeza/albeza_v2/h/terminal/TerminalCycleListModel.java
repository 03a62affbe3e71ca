/*
 * Fetches a list of TerminalCountRewardCycleListInfo.Data via reqTerminalCountRewardCycleList and
 * passes the list, status code and total count to a ListResultCallback. It shows the view's
 * loading indicator before the request but never hides it, so hiding is left to the callback's
 * handlers.
 */
package com.albeza.albeza_v2.h.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.PageResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * DESCRIPTION：激活考核周期列表
 */

public class TerminalCycleListModel extends BasePresenter implements PresenterContract.TerminalCountRewardCycle<List<TerminalCountRewardCycleListInfo.Data>> {
    public TerminalCycleListModel(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestTerminalCycleList(Map<String, Object> mParams, @NonNull ResultCallbacks.ListResultCallback<List<TerminalCountRewardCycleListInfo.Data>> callback) {
        if(null==mView){
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(mParams);
        // showLoading runs only after both checks pass, so a failed check leaves the indicator
        // untouched.
        mView.showLoading() ;
        // The request sends mParams; nothing is merged into requestParams in this class.
        getApiService().reqTerminalCountRewardCycleList(mParams)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new PageResultObserver<List<TerminalCountRewardCycleListInfo.Data>>(context) {

            @Override
            public void onSuccess(String tag, int code, List<TerminalCountRewardCycleListInfo.Data> response, int totalCounts) {
                // Success and failure forward every observer value unchanged.
                callback.onSuccess(tag, code, response,totalCounts);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                callback.onFailure(tag,code,message);
            }
        });
    }

}
