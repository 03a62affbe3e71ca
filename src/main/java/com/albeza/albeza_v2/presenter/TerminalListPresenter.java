/*
 * Loads one page of terminals and delivers the rows to a ListResultCallback. The request method
 * checks for a view and a callback and merges the caller's parameters into the inherited
 * paramsMap. It then sends pageNo, pageSize and that map to the API service through the shared
 * scheduler and error-resume transformers. The stream is bound with the view's bindAutoDispose
 * converter. The loading indicator is hidden in both outcomes before the callback runs, so the
 * view never stays in a loading state after a reply.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PbInfoTerminalListInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;
import java.util.Map;

public class TerminalListPresenter extends BasePresenter implements PresenterContract.TerminalListModel<List<PbInfoTerminalListInfo.Data>> {


    public TerminalListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The paging numbers are not adjusted here. pageNo 4 with pageSize 20 reaches the service as 4
     * and 20.
     */
    @Override
    public void reqPbInfoTerminalList(int pageNo, int pageSize, Map<String, Object> mParams, final ListResultCallback<List<PbInfoTerminalListInfo.Data>> resultCallBack) {
        // mView is dereferenced for bindAutoDispose and hideLoading, so a null view raises an
        // IllegalStateException before anything is sent.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbInfoTerminalList mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries replace same-key paramsMap entries, and the merged map is what the
        // service receives.
        paramsMap.putAll(mParams);
        getApiService().reqPbInfoTerminalList(pageNo, pageSize, paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<PbInfoTerminalListInfo.Data>>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        // The loader is hidden first, then tag, statusCode and errorMsg go to
                        // onFail.
                        TerminalListPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, List<PbInfoTerminalListInfo.Data> result, int contentCount) {
                        // Rows, statusCode and contentCount are forwarded unchanged after the
                        // loader is cleared.
                        TerminalListPresenter.this.mView.hideLoading();
                        resultCallBack.onSucceed(tag, statusCode, result, contentCount);
                    }
                });
    }
}
