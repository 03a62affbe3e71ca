/*
 * Loads logistics information for one order number and shows it in LogisticsView. reqLogisticsInfo
 * shows loading, creates a LogisticsModel bound to the attached view and requests data for
 * orderNo. The callback hides loading, then passes the parsed GetLogisticsInformationRsBean to
 * showLogisticsInfo, or the failure message to the inherited showError.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetLogisticsInformationRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.purchase.LogisticsModel;
import com.albeza.albeza_v2.presenter.PresenterContract.LogisticsCallback;

public class LogisticsPresenter extends BasePresenter<LogisticsView> implements LogisticsCallback {


    private static final String TAG = "c";
    private LogisticsModel logisticsModel;

    @Override
    public void reqLogisticsInfo(String orderNo) {
        // Nothing happens without an attached view, so no loading is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A fresh model per call; the field keeps only the latest one.
        logisticsModel = new LogisticsModel(mView);
        logisticsModel.reqLogisticsInfo(orderNo, new ResultCallback<GetLogisticsInformationRsBean>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, GetLogisticsInformationRsBean logistics) {
                mView.hideLoading();
                mView.showLogisticsInfo(logistics);
            }
        });
    }
}
