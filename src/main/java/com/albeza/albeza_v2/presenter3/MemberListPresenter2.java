/*
 * Requests one page of members, with the page number, page size and extra params passed straight
 * to the model's queryMemberList. Each call checks for an attached view, shows loading and builds
 * a new account-level model bound to brandNamePresenter. The callback hides loading on both paths
 * before it routes an error or hands the list and total to showMemberList.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.presenter2.MemberListCallback;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 *  成员列表查询
 */
public class MemberListPresenter2 extends BasePresenter<MemberListView> implements MemberListCallback {
    private static final String TAG = "w1";
    private com.albeza.albeza_v2.presenter.account.MemberListPresenter model;
    @Override
    public void reqMemberListData(int pageNo,int pageSize, Map<String, Object> mParams) {
        // Returning here skips loading and the request entirely when no view is attached.
        if(!isViewAttached())return;
        brandNamePresenter.showLoading();
        // A fresh model replaces the previous one on every call.
        model = new com.albeza.albeza_v2.presenter.account.MemberListPresenter(brandNamePresenter);
        model.queryMemberList(pageNo,pageSize, mParams, new ResultCallbacks.ListResultCallback<List<MemberListRsBean.DataBean>>() {
            @Override
            public void onError(String tag, int errorCode, String errorMsg) {
                brandNamePresenter.hideLoading();
                // An error code of -1001 takes the showNetworkError path with code and message;
                // any other value goes to showError with only the message.
                if(errorCode==-1001){
                    brandNamePresenter.showNetworkError(errorCode,errorMsg);
                }else{
                    brandNamePresenter.showError(errorMsg);
                }
            }
            @Override
            public void onSuccess(String tag, int isMore, List<MemberListRsBean.DataBean> data, int total) {
                brandNamePresenter.hideLoading();
                // The model's total is passed as the second argument, and isMore is dropped.
                brandNamePresenter.showMemberList(data,total);
            }
        });
    }
}
