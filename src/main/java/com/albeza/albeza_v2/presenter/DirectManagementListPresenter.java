/*
 * Loads the direct management list from the API service and passes the rows to a
 * ListResultCallback. The request method checks for a view and a callback and merges the caller's
 * parameters into the inherited paramsMap. It then sends that map through the shared scheduler and
 * error-resume transformers and binds the stream with the view's bindAutoDispose converter.
 * Whichever way the request ends, the loading indicator is hidden before the callback runs, so a
 * loader shown before the call is always cleared.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PbInfoDirectManagementListInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.List;
import java.util.Map;

public class DirectManagementListPresenter extends BasePresenter implements PresenterContract.DirectManagementListModel<List<PbInfoDirectManagementListInfo.Data>> {


    public DirectManagementListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void reqPbInfoDirectManagementList(Map<String, Object> mParams, final ListResultCallback<List<PbInfoDirectManagementListInfo.Data>> resultCallBack) {
        // mView is used for bindAutoDispose and again in both outcomes, so the call fails fast
        // with an IllegalStateException when it is null.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbInfoDirectManagementList mView is null===");
        }
        // Null is refused because both outcomes end by calling this callback.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll copies every caller entry into paramsMap, replacing a value stored under the same
        // key. The service is then given paramsMap.
        paramsMap.putAll(mParams);
        getApiService().reqPbInfoDirectManagementList(paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<PbInfoDirectManagementListInfo.Data>>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        // Failure hides the loader first and forwards tag, statusCode and
                        // errorMsg.
                        DirectManagementListPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, List<PbInfoDirectManagementListInfo.Data> result, int contentCount) {
                        // The list and contentCount are passed on as received after the loader is
                        // hidden; the list is not copied or filtered here.
                        DirectManagementListPresenter.this.mView.hideLoading();
                        resultCallBack.onSucceed(tag, statusCode, result, contentCount);
                    }
                });
    }
}
