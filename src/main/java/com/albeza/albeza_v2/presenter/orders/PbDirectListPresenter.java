/*
 * Loads the direct management menu for an attached DirectListView through a
 * DirectManagementListPresenter built on the same view. Success passes the entry list to
 * showDirectList, and failure calls hideDirectMenu with the message. The loading indicator shown
 * before the request is hidden in both cases.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PbInfoDirectManagementListInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.DirectManagementListPresenter;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads the direct management menu.
 */
public class PbDirectListPresenter extends BasePresenter<DirectListView> {
    private static final String TAG = "p";
    private DirectManagementListPresenter model;

    public void reqPbInfoDirectManagementList(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new DirectManagementListPresenter(mView);
        model.reqPbInfoDirectManagementList(mParams, new ResultCallbacks.ListResultCallback<List<PbInfoDirectManagementListInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<PbInfoDirectManagementListInfo.Data> data, int count) {
                mView.hideLoading();
                // The count from the callback is not passed on; the view gets only the list.
                mView.showDirectList(data);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                // Only the message reaches the view; the tag and numeric code are dropped.
                mView.hideDirectMenu(msg);
            }
        });
    }
}
