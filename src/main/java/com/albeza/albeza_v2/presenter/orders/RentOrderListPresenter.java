/*
 * Presenter that requests one page of rent orders and passes the page's items plus the total count
 * to its view. The paging arguments and filter map go unchanged to a same-named delegate in the
 * parent package, which is handed the view itself. Loading is shown first and hidden in either
 * callback before the result or error message reaches the view.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PbRentOrderListInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 描述：查询租赁订单列表
 */

public class RentOrderListPresenter  extends BasePresenter<RentOrderListView>
        implements ApiCallbacks.PbRentOrderListCallback {
    private static final String TAG = "q";
    private com.albeza.albeza_v2.presenter.RentOrderListPresenter model;

    @Override
    public void reqPbRentOrderList(int startPage, int numOfPage, Map<String, Object> mParams) {
        // Without an attached view nothing is shown or requested.
        if (!isViewAttached()) return;
        mView.showLoading();
        model = new com.albeza.albeza_v2.presenter.RentOrderListPresenter(mView);
        model.reqPbRentOrderList(startPage, numOfPage, mParams, new ResultCallbacks.ListResultCallback<List<PbRentOrderListInfo.Data>>() {
            @Override
            public void onError(String tag, int status, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, int status, List<PbRentOrderListInfo.Data> resultObject, int totalCount) {
                mView.hideLoading();
                mView.showRentOrderList(resultObject, totalCount);
            }
        });
    }
}
