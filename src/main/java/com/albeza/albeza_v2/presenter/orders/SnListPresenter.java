/*
 * Presenter that requests a page of SN codes grouped by hardware and passes the returned list to
 * the view. requestSnListByHardware simply forwards to onPagedT. onPagedT checks that the view is
 * attached, shows loading, builds a new grouped-list delegate around the view and relays its list
 * or error message.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.presenter.SnListGroupByHardwarePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 描述：按硬件分组的SN码列表相关
 */

public class SnListPresenter extends BasePresenter<SnListView>
        implements ApiCallbacks.PagedTCallback{
    private static final String TAG = "w";
    private SnListGroupByHardwarePresenter model;


    @Override
    public void onPagedT(int startPage, int numOfPage, Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model = new SnListGroupByHardwarePresenter(mView);
        // The delegate answers through a plain ResultCallback carrying the whole list, so no
        // status or total count is available to pass on.
        model.reqPbSnListGroupByHardwareNo(startPage, numOfPage, mParams, new ResultCallbacks.ResultCallback<List<SnListGroupByHardwareDataBean>>() {
            @Override
            public void onError(String tag, String errorMsg) {
                mView.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, List<SnListGroupByHardwareDataBean> response) {
                mView.showSnListByHardware(response);
            }
        });
    }

    public void requestSnListByHardware(int startPage, int numOfPage, Map<String, Object> mParams) {
        onPagedT(startPage, numOfPage, mParams);
    }
}
