/*
 * Presenter that requests a page of lost rent orders through a same-named delegate in the parent
 * package and hands the returned items and total count to its view. The status code both callbacks
 * receive is not forwarded. The view only sees the list and count, or the error message, each
 * after loading is hidden.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PbRentOrderLostListInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class RentOrderLostListPresenter extends BasePresenter<RentOrderLostListView>
        implements ApiCallbacks.PbRentOrderLostListCallback {
    private static final String TAG = "u";
    private com.albeza.albeza_v2.presenter.RentOrderLostListPresenter model;

    @Override
    public void reqPbRentOrderLostList(int startPage, int numOfPage, Map<String, Object> mParams) {
        // Returns early when the view is detached, so no loading indicator or request starts.
        if (!isViewAttached()) return;
        mView.showLoading();
        model = new com.albeza.albeza_v2.presenter.RentOrderLostListPresenter(mView);
        model.reqPbRentOrderLostList(startPage, numOfPage, mParams, new ResultCallbacks.ListResultCallback<List<PbRentOrderLostListInfo.Data>>() {
            @Override
            public void onError(String tag, int status, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, int status, List<PbRentOrderLostListInfo.Data> resultObject, int totalCount) {
                mView.hideLoading();
                mView.showRentOrderLostList(resultObject, totalCount);
            }
        });
    }
}
