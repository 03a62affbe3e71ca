/*
 * Presenter that pages through rent order merchants, which arrive as transfer terminal user beans,
 * and passes each page and its total count to the view. Requests go through a separate
 * few-merchant delegate built with the view. Loading is shown before the call and hidden in both
 * callbacks, and failures reach the view as message text only.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.presenter.RentOrderListFewMerchantPresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 描述：租赁订单商户列表
 */

public class RentOrderMerchantListPresenter extends BasePresenter<RentOrderMerchantListView>
        implements ApiCallbacks.PbRentOrderFewMerchantCallback {
    private static final String TAG = "o";
    private RentOrderListFewMerchantPresenter model;

    @Override
    public void reqPbRentOrderListFewMerchantInfo(int startPage, int numOfPage, Map<String, Object> mParams) {
        // A detached view skips the whole request, including the loading indicator.
        if (!isViewAttached()) return;
        mView.showLoading();
        model = new RentOrderListFewMerchantPresenter(mView);
        model.reqPbRentOrderListFewMerchantInfo(startPage, numOfPage, mParams, new ResultCallbacks.ListResultCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>>() {
            @Override
            public void onError(String tag, int status, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, int status, List<ListTransferTerminalUserInfoRsBean.DataBean> resultObject, int totalCount) {
                mView.hideLoading();
                mView.showRentOrderMerchants(resultObject, totalCount);
            }
        });

    }
}
