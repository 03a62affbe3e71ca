/*
 * Sends a serial number sn and a parameter map to ReplaceBpInfoRepository and passes the single
 * DataBean it returns, with a page total, to the attached ReplaceBpInfoView.
 * reqListCanReplaceBpInfo only forwards to reqReplaceBpInfo. With no view attached nothing
 * happens. Otherwise loading is shown, and both callbacks hide it before handing over the data or
 * the error text.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.ReplaceBpInfoRepository;
import com.albeza.albeza_v2.mvp.contract.ReplaceBpInfoCallback;

import java.util.Map;

public class ReplaceBpInfoPresenter extends BasePresenter<ReplaceBpInfoView> implements ReplaceBpInfoCallback {
    private static final String TAG = "s";
    private ReplaceBpInfoRepository repository;

    @Override
    public void reqReplaceBpInfo(String sn, Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        repository = new ReplaceBpInfoRepository(mView);
        repository.requestReplaceBpInfo(sn, mParams, new ResultCallbacks.ListResultCallback<ListCanReplaceBpInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String api, int resultCode, ListCanReplaceBpInfoRsBean.DataBean data, int pageTotal) {
                mView.hideLoading();
                mView.showReplaceBpInfo(data, pageTotal);
            }

            @Override
            public void onFailure(String api, int resultCode, String resultInfo) {
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }

    public void reqListCanReplaceBpInfo(String sn, Map<String, Object> mParams) {
        reqReplaceBpInfo(sn, mParams);
    }
}
