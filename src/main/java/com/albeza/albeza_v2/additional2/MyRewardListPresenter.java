/*
 * Loads one page of my rewards. pageNo, pageSize and the filter map go to MyRewardListPresenter in
 * the additional package. The list callback then gives the rows and their count, or an error, to
 * MyRewardListView. The fully qualified type avoids a clash with this class's own simple name.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AdditionalMyRewardListBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * @Description: 分页查询我的奖励列表
 */
public class MyRewardListPresenter extends BasePresenter<MyRewardListView> implements ApiCallbacks.MyRewardListCallback {

    private static final String TAG = "i";
    private com.albeza.albeza_v2.additional.MyRewardListPresenter request;

    @Override
    public void reqMyRewardList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // The method returns before building a request if no view is attached, so neither callback
        // can fire for that call.
        if (!isViewAttached()) {
            return;
        }
        // The request object is created anew on each call and overwrites the field. No request is
        // reused between pages.
        request = new com.albeza.albeza_v2.additional.MyRewardListPresenter(view);
        request.loadMyRewardList(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<AdditionalMyRewardListBean.DataBean>>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // -1001 为网络异常码
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<AdditionalMyRewardListBean.DataBean> response, int count) {
                view.hideLoading();
                // Rows and count reach the view unchanged, after hideLoading.
                view.showMyRewardList(response, count);
            }
        });
    }

}
