/*
 * Loads a member's day and month counts by delegating to a MemberInfoCountDayMonthPresenter
 * instead of calling the API itself, and passes the result to an attached MemberCountView. The
 * loading indicator is shown before delegating and hidden in both callbacks.
 */
package com.albeza.albeza_v2.mvp.presenter;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.MemberInfoCountDayMonthPresenter;

import java.util.Map;

/**
 * Presenter that loads a member's day and month counts.
 */
public class MemberCountPresenter extends BasePresenter<MemberCountView> {
    private static final String TAG = "m";
    /**
     * Replaced with a new instance on every request; only the latest one stays referenced.
     */
    private MemberInfoCountDayMonthPresenter model;

    public void reqMemberCountData(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The view goes to the delegate's constructor as well as receiving this presenter's
        // callbacks.
        model = new MemberInfoCountDayMonthPresenter(mView);
        model.queryMemberInfoCountDayMonth(mParams, new ResultCallbacks.ListResultCallback<MemberInfoCountDayMonthRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, MemberInfoCountDayMonthRsBean.DataBean data, int count) {
                mView.hideLoading();
                mView.showMemberCountData(data);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
