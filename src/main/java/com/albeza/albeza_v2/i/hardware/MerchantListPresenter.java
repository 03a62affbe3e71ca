/*
 * Requests a page of merchant records through MerchantListRepository and delivers them, with the
 * total page count, to the attached MerchantListView. Calls made while no view is attached return
 * at once. Otherwise loading is shown before the request and hidden in both outcomes, after which
 * the list or the failure text is passed on.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.MerchantListRepository;
import com.albeza.albeza_v2.presenter2.FewMerchantInfoCallback;

import java.util.List;
import java.util.Map;

public class MerchantListPresenter extends BasePresenter<MerchantListView> implements FewMerchantInfoCallback {
    private static final String TAG = "y";
    /**
     * Recreated for each request around the current view.
     */
    private MerchantListRepository repository;

    @Override
    public void reqListFewMerchantInfo(int pageNo, int pageSize, Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        repository = new MerchantListRepository(mView);
        repository.requestMerchantList(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<MerchantServiceProvideInfo.Data>>() {
            @Override
            public void onSuccess(String api, int resultCode, List<MerchantServiceProvideInfo.Data> resultData, int pageTotal) {
                // Loading is hidden before showMerchantList, the same order the failure path uses.
                mView.hideLoading();
                mView.showMerchantList(resultData, pageTotal);
            }

            @Override
            public void onFailure(String api, int resultCode, String resultInfo) {
                // The loading dialog goes, then the error message is shown; resultCode is not checked.
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }
}
