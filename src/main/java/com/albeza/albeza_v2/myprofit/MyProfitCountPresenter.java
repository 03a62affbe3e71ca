/*
 * Loads one page of statistics. After showing loading, it passes pageNo, pageSize and the filter
 * map to MyProfitCountRequest. The list callback always hides loading, then sends the rows and
 * count, or an error, to MyProfitCountView.
 */
package com.albeza.albeza_v2.myprofit;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.model.myprofit.MyProfitCountRequest;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class MyProfitCountPresenter extends BasePresenter<MyProfitCountView> implements ApiCallbacks.MyProfitCountListCallback {

    private static final String TAG = "e";
    private MyProfitCountRequest request;

    @Override
    public void reqMyProfitCountList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returning here skips showLoading as well as the request.
        if (!isViewAttached()) {
            return;
        }
        // Shown before the request starts, and hidden in whichever callback fires.
        view.showLoading();
        // A new request replaces the previous one on each page load.
        request = new MyProfitCountRequest(view);
        request.loadMyProfitCountList(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<MyProfitCountInfo.Data>>() {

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
            public void onSuccess(String tag, int code, List<MyProfitCountInfo.Data> response, int count) {
                view.hideLoading();
                view.showMyProfitCount(response, count);
            }
        });
    }

}
