/*
 * Requests a page of standard schedule details through the PagedDataCallback entry point and shows
 * the whole response bean on a StandardScheduleDetailView. It uses the two-argument
 * ResultCallback, which carries no error code. Because of that, every error goes to showError and
 * none go to showNetworkError.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.SelectStandardScheduleDetailListRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.impl.StandardScheduleDetailModel;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class StandardScheduleDetailPresenter extends BasePresenter<StandardScheduleDetailView> implements ApiCallbacks.PagedDataCallback {

    private static final String TAG = "q1";

    private StandardScheduleDetailModel model;

    @Override
    public void onPagedData(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new StandardScheduleDetailModel(view);
        // The page number, page size and params map are passed unchanged, and the result arrives
        // as one bean rather than an unpacked list.
        model.queryStandardScheduleDetails(pageNo, pageSize, mParams, new ResultCallbacks.ResultCallback<SelectStandardScheduleDetailListRsBean>() {

            @Override
            public void onError(String s, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String s, SelectStandardScheduleDetailListRsBean rsBean) {
                view.hideLoading();
                view.showStandardScheduleDetails(rsBean);
            }
        });
    }
}
