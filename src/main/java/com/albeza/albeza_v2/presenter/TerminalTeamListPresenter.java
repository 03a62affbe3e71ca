/*
 * Loads one page of terminal team data and reports it through a TeamListCallback, adding the total
 * taken from the raw response. The caller's parameters are merged into the inherited paramsMap,
 * and that map is sent with pageNo and pageSize. The stream passes through the shared scheduler
 * and error-resume transformers and is bound with bindAutoDispose. It subscribes with a
 * ResultObserver, whose outcomes carry the whole Result wrapper. This lets the success path read
 * both the list and the total and treat a missing wrapper as a failure. Each outcome hides the
 * loading indicator first.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PbInfoTerminalTeamListInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.TeamListCallback;

import java.util.List;
import java.util.Map;

public class TerminalTeamListPresenter extends BasePresenter implements PresenterContract.TerminalTeamListModel<List<PbInfoTerminalTeamListInfo.Data>> {


    public TerminalTeamListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * pageNo and pageSize are passed on without checks; 2 and 30 reach the service as 2 and 30.
     */
    @Override
    public void reqPbInfoTerminalTeamList(int pageNo, int pageSize, Map<String, Object> mParams, final TeamListCallback<List<PbInfoTerminalTeamListInfo.Data>> resultCallBack) {
        // A null view would break bindAutoDispose and the hideLoading calls, so it is rejected at
        // once.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbInfoTerminalTeamList mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll makes the caller's values win over existing same-key entries in paramsMap, and
        // the merged map is sent.
        paramsMap.putAll(mParams);
        getApiService().reqPbInfoTerminalTeamList(pageNo, pageSize, paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<PbInfoTerminalTeamListInfo.Data>>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg, Result<List<PbInfoTerminalTeamListInfo.Data>> rawData, int contentCount) {
                        // The loader is hidden, then only tag, statusCode and errorMsg are
                        // reported. rawData and contentCount are not used on failure.
                        TerminalTeamListPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, String errorMsg, Result<List<PbInfoTerminalTeamListInfo.Data>> rawData, int contentCount) {
                        TerminalTeamListPresenter.this.mView.hideLoading();
                        // A success can still arrive without a Result wrapper. Without this check
                        // getTotal and getData would throw, so a null wrapper is reported through
                        // onFail with the observer's errorMsg instead.
                        if (rawData != null) {
                            // total comes from the wrapper and differs from contentCount. For
                            // example, a wrapper with total 45 holding a 20-item page leads to
                            // onSucceed with those 20 items, contentCount as received, and 45.
                            int total = rawData.getTotal();
                            List<PbInfoTerminalTeamListInfo.Data> data = rawData.getData();
                            resultCallBack.onSucceed(tag, statusCode, data, contentCount, total);
                        } else {
                            resultCallBack.onFail(tag, statusCode, errorMsg);
                        }
                    }
                });
    }

}
