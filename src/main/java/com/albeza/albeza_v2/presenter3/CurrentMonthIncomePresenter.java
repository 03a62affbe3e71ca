/*
 * Loads the current month's income list and passes it to an attached CurrentMonthIncomeView. Each
 * call to reqCurrentMonthIncome shows loading, builds a new CurrentMonthIncomeModel from the view,
 * and gives it an anonymous callback. Both the error branch and the success branch hide loading
 * before they report, so the indicator is cleared on either outcome.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.impl.CurrentMonthIncomeModel;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

public class CurrentMonthIncomePresenter extends BasePresenter<CurrentMonthIncomeView> implements ApiCallbacks.CurrentMonthIncomeCallback {

    private static final String TAG = "q";

    /**
     * Replaced on every request, so it holds only the most recently built model.
     */
    private CurrentMonthIncomeModel model;

    @Override
    public void reqCurrentMonthIncome() {
        // Returns before any model is built when no view is attached, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new CurrentMonthIncomeModel(view);
        model.queryCurrentMonthIncome(new ResultCallbacks.ListResultCallback<List<CurrentmonthincomeRsBean.DataBean>>() {
            @Override
            public void onError(String s, int code, String msg) {
                view.hideLoading();

                // Code -1001 goes to showNetworkError with both the code and the message; any
                // other code goes to showError with the message only.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String s, int code, List<CurrentmonthincomeRsBean.DataBean> dataBeans, int dataCount) {
                view.hideLoading();
                view.showCurrentMonthIncome(dataBeans, dataCount);
            }
        });
    }

}
