/*
 * Loads a page of hardware goods available for exchange through FewTerminalGoods and hands it to
 * the attached GoodsChangeHardwareView with the total page count. The request is skipped when no
 * view is attached. Otherwise loading is shown and the repository is created around the view.
 * Either outcome hides loading before the list or the error text reaches the view.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.FewTerminalGoods;
import com.albeza.albeza_v2.presenter2.GoodsHardwareFewTerminalCallback;

import java.util.List;
import java.util.Map;

public class GoodsChangeHardwarePresenter extends BasePresenter<GoodsChangeHardwareView> implements GoodsHardwareFewTerminalCallback {
    private static final String TAG = "o";
    private FewTerminalGoods repository;

    @Override
    public void reqGoodsChangeHardwareListFewTerminalInfo(int pageNo, int pageSize, Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        repository = new FewTerminalGoods(mView);
        repository.getFewTerminalHardwareGoods(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<MerchantServiceProvideInfo.Data>>() {
            @Override
            public void onSuccess(String api, int resultCode, List<MerchantServiceProvideInfo.Data> resultData, int pageTotal) {
                mView.hideLoading();
                mView.showGoodsChangeList(resultData, pageTotal);
            }

            @Override
            public void onFailure(String api, int resultCode, String resultInfo) {
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }
}
