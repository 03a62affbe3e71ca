/*
 * Loads the list of profit types and shows it on a ProfitTypeView. reqProfitTypes does the work:
 * it shows loading, builds a new ProfitTypeModel from the view, and queries with no parameters.
 * reqProfitTypeList is a second entry point that calls reqProfitTypes, so both names behave
 * identically.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.impl.ProfitTypeModel;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

public class ProfitTypePresenter extends BasePresenter<ProfitTypeView> implements ApiCallbacks.ProfitTypeCallback {

    private static final String TAG = "m1";

    private ProfitTypeModel model;

    @Override
    public void reqProfitTypes() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new ProfitTypeModel(view);
        model.queryProfitTypes(new ResultCallbacks.ListResultCallback<List<ProfitTypeListRsBean.DataBean>>() {

            @Override
            public void onError(String s, int code, String msg) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError; any other code goes to showError.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String s, int code, List<ProfitTypeListRsBean.DataBean> dataBeans, int dataCount) {
                view.hideLoading();
                view.showProfitTypes(dataBeans, dataCount);
            }
        });
    }

    /**
     * Alias that delegates to reqProfitTypes, including its attached-view check.
     */
    public void reqProfitTypeList() {
        reqProfitTypes();
    }
}
