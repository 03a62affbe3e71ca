/*
 * Fetches team leader data and passes it on with the callback tag to showTeamLeader. Each call
 * checks for an attached view, shows loading and builds a new TeamLeaderListModel bound to
 * brandNamePresenter. The callback hides loading on both paths and then either routes the error or
 * shows the single DataBean; reqTeamLeaderList is a second entry point to the same request.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.mvp.contract.TeamLeaderListCallback;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class TeamLeaderListPresenter extends BasePresenter<TeamLeaderListView> implements TeamLeaderListCallback {
    private static final String TAG = "u1";
    private com.albeza.albeza_v2.model.impl.TeamLeaderListModel model;
    @Override
    public void reqTeamLeaderListData(Map<String, Object> mParams) {
        // With no attached view the method returns without loading or a request.
        if(!isViewAttached())return;
        brandNamePresenter.showLoading();
        // A fresh model replaces the field on each call.
        model=new com.albeza.albeza_v2.model.impl.TeamLeaderListModel(brandNamePresenter);
        model.queryTeamLeaderList(mParams, new ResultCallbacks.ListResultCallback<ShowTeamLeaderListRsBean.DataBean>() {
            @Override
            public void onError(String tag, int errorCode, String errorMsg) {
                brandNamePresenter.hideLoading();
                // -1001 goes to showNetworkError with code and message; any other code, for
                // example 403, goes to showError with the message only.
                if(errorCode==-1001){
                    brandNamePresenter.showNetworkError(errorCode,errorMsg);
                }else{
                    brandNamePresenter.showError(errorMsg);
                }

            }
            @Override
            public void onSuccess(String tag, int errorCode, ShowTeamLeaderListRsBean.DataBean data, int total) {
                brandNamePresenter.hideLoading();
                // The tag is forwarded with the DataBean; the two int arguments are not used.
                brandNamePresenter.showTeamLeader(tag,data);
            }
        });
    }

    /**
     * Delegates directly, so both entry points share the same guard and callbacks.
     */
    public void reqTeamLeaderList(Map<String, Object> mParams) {
        reqTeamLeaderListData(mParams);
    }
}
