/*
 * Loads one page of SearchUserTerminalBean.Data entries from the team new-purchase level endpoint
 * and hands them to a list callback. The load method checks its view and callback and merges the
 * filters into the inherited requestParams. It then sends pageNo, pageSize and mParams, and
 * subscribes through the shared scheduler, error-resume and auto-dispose steps. The observer
 * forwards tag, code, message, list and page unchanged.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResponseCodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 团队新购入机具列表查询
 */
public class TeamNewPurchaseLevelPresenter extends BasePresenter implements PresenterContract.TeamNewPurchaseLevelView<List<SearchUserTerminalBean.Data>> {

    /**
     * Passes the view on to BasePresenter; the load method requires the inherited mView to be
     * non-null.
     */
    public TeamNewPurchaseLevelPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadTeamNewPurchaseLevelList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<List<SearchUserTerminalBean.Data>> callback) {
        // The exceptions here stop a call with no view or callback before anything is sent;
        // @NonNull does not check this at run time.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        requestParams.putAll(mParams);
        // The request carries mParams itself, so entries already held in requestParams are not
        // sent.
        getApiService().reqTeamNewPurchaseLevelLis(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseCodeObserver<List<SearchUserTerminalBean.Data>>(mContext) {
                    @Override
                    public void onFailure(String tag, int code, String mes) {
                        callback.onError(tag, code, mes);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<SearchUserTerminalBean.Data> p, int page) {
                        callback.onSuccess(tag, code, p, page);
                    }
                });
    }
}
