/*
 * Loads the group of a scanned terminal for an attached MerchantInfoView through
 * loadScanSnGroupInfo on a ScanSnGroupInfoPresenter built on the same view. The response bean goes
 * to onScanSnResult and a failure message to showError. The loading indicator shown before the
 * request is hidden first in both paths.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.ScanSnGroupInfoPresenter;

import java.util.Map;

/**
 * Presenter that loads the group of a terminal scanned for a PB transfer.
 */
public class PbTransferPresenter2 extends BasePresenter<MerchantInfoView> {
    private static final String TAG = "p";
    private ScanSnGroupInfoPresenter model;

    public void reqPbTransferScanSnGetGroupInfo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new ScanSnGroupInfoPresenter(mView);
        // A plain ResultCallback is used here, so neither outcome carries a numeric code or a
        // count.
        model.loadScanSnGroupInfo(mParams, new ResultCallbacks.ResultCallback<ScanSnGetGroupInfoRsBean>() {
            @Override
            public void onSuccess(String tag, ScanSnGetGroupInfoRsBean data) {
                mView.hideLoading();
                mView.onScanSnResult(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
