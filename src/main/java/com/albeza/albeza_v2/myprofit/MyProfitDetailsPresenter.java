/*
 * Loads one page of details. After showing loading, it sends pageNo, pageSize and the filter map
 * through MyProfitDetailsRequest. The callback hides loading, then hands one Data object with a
 * count, or an error, to MyProfitDetailsView.
 */
package com.albeza.albeza_v2.myprofit;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.model.myprofit.MyProfitDetailsRequest;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MyProfitDetailsPresenter extends BasePresenter<MyProfitDetailsView> implements ApiCallbacks.MyProfitDetailsCallback {

    private static final String TAG = "a";
    private MyProfitDetailsRequest request;

    @Override
    public void reqMyProfitDetails(int pageNo, int pageSize, Map<String, Object> mParams) {
        // A detached view skips both showLoading and the request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new MyProfitDetailsRequest(view);
        // The callback is typed on a single MyProfitDetailsInfo.Data rather than a List, so
        // onSuccess gets one object plus a count.
        request.loadMyProfitDetails(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<MyProfitDetailsInfo.Data>() {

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
            public void onSuccess(String tag, int code, MyProfitDetailsInfo.Data response, int count) {
                view.hideLoading();
                view.showMyProfitDetails(response, count);
            }
        });
    }

}
