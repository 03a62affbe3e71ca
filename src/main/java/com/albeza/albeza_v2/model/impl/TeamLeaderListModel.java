/*
 * Fetches team leader data for the given parameters and passes it to the caller. Both the observer
 * and the callback are typed to a single ShowTeamLeaderListRsBean.DataBean rather than a List.
 * Whatever the response's data holds therefore arrives as that one bean, together with code and
 * count.
 */
package com.albeza.albeza_v2.model.impl;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * Model that loads the team leaders a member can be moved under.
 */
public class TeamLeaderListModel extends BasePresenter {

    public TeamLeaderListModel(BaseView view) {
        super(view);
    }

    /**
     * mParams goes to reqShowTeamLeaderList untouched; the method adds no keys and checks none.
     */
    public void queryTeamLeaderList(Map<String, Object> mParams, final ResultCallbacks.ListResultCallback<ShowTeamLeaderListRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqShowTeamLeaderList(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<ShowTeamLeaderListRsBean.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, ShowTeamLeaderListRsBean.DataBean data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Errors reach the caller with tag, code and message exactly as the
                        // observer supplies them.
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
