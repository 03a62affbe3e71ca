/*
 * Queries the statistics detail list. Unlike the additional2 presenters, it calls showLoading
 * itself before building a MyProfitCountDetailsRequest from the view and passing the parameter
 * map. The list callback hides loading again and then gives rows with a count, or an error, to
 * MyProfitCountDetailsView.
 */
package com.albeza.albeza_v2.myprofit;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.model.myprofit.MyProfitCountDetailsRequest;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Description: 查询分润统计明细列表
 */
public class MyProfitCountDetailsPresenter extends BasePresenter<MyProfitCountDetailsView> implements ApiCallbacks.MyProfitCountListDetailsCallback {

    private static final String TAG = "c";
    private MyProfitCountDetailsRequest request;

    @Override
    public void reqMyProfitCountListDetails(Map<String, Object> mParams) {
        // The check comes before showLoading, so a detached view never has loading shown.
        if (!isViewAttached()) {
            return;
        }
        // Paired with the hideLoading at the start of both callbacks below.
        view.showLoading();
        request = new MyProfitCountDetailsRequest(view);
        // No page numbers are passed, yet onSuccess still receives a count alongside the list.
        request.loadMyProfitCountDetails(mParams, new ResultCallbacks.ListResultCallback<List<MyProfitCountDetailsInfo.Data>>() {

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
            public void onSuccess(String tag, int code, List<MyProfitCountDetailsInfo.Data> response, int count) {
                view.hideLoading();
                view.showMyProfitCountDetails(response, count);
            }
        });
    }

}
