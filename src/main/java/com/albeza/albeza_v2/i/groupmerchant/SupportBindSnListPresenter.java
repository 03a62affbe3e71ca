/*
 * Fetches one page of the support bind SN list for an attached view. It passes the page number,
 * page size and extra parameters to a new model. It then gives the view the rows and total count,
 * or routes a failure by its code.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetSupportBindSnListInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.SupportBindSnListCallback;

import java.util.List;
import java.util.Map;

public class SupportBindSnListPresenter extends BasePresenter<SupportBindSnListView> implements SupportBindSnListCallback {
    private static final String TAG = "g";
    /**
     * Replaced on each request by a new model built around the view.
     */
    private com.albeza.albeza_v2.h.merchant.SupportBindSnListPresenter model;

    @Override
    public void reqGetSupportBindSnList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Without an attached view the method returns before any loading or request.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.h.merchant.SupportBindSnListPresenter(view);
        model.requestSupportBindSnList(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<GetSupportBindSnListInfo.Data>>() {
            @Override
            public void onFailure(String code, int codeInt, String error) {
                // A codeInt of -1001 triggers showNetworkError(-1001, error); any other value, for
                // instance 0, falls to showError(error).
                view.hideLoading();
                // -1001 signals a network failure
                if (codeInt == -1001) {
                    view.showNetworkError(codeInt, error);
                } else {
                    view.showError(error);
                }
            }

            @Override
            public void onSuccess(String code, int codeInt, List<GetSupportBindSnListInfo.Data> response, int totalRow) {
                view.hideLoading();
                // The view gets this page's rows and the overall total together.
                view.showSupportBindSnList(response, totalRow);
            }
        });
    }
}
