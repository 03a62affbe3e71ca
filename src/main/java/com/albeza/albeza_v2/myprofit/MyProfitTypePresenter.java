/*
 * Loads the list of types with no paging or filter input. It shows loading, builds
 * MyProfitTypeRequest from the view, and sends the rows and count, or an error, to
 * MyProfitTypeView.
 */
package com.albeza.albeza_v2.myprofit;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.model.myprofit.MyProfitTypeRequest;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

public class MyProfitTypePresenter extends BasePresenter<MyProfitTypeView> implements ApiCallbacks.MyProfitTypeListCallback {

    private static final String TAG = "g";
    private MyProfitTypeRequest request;

    @Override
    public void reqMyProfitTypeList() {
        if (!isViewAttached()) {
            return;
        }
        // Shown only after the attachment check. Both callbacks hide it again.
        view.showLoading();
        request = new MyProfitTypeRequest(view);
        request.loadMyProfitTypeList(new ResultCallbacks.ListResultCallback<List<MyProfitTypeListInfo.Data>>() {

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
            public void onSuccess(String tag, int code, List<MyProfitTypeListInfo.Data> response, int count) {
                view.hideLoading();
                view.showMyProfitTypes(response, count);
            }
        });
    }

}
