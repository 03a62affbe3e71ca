/*
 * Loads VIP level data with the given params and shows it on a ViplevelView. reqViplevel does the
 * work: it shows loading, builds a new VipLevelPresenter from the view, and calls loadVipLevel.
 * reqVipLevelData and reqViplevelData, whose names differ only in letter case, both delegate to
 * reqViplevel with the same map.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.VipLevelPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ViplevelPresenter extends BasePresenter<ViplevelView> implements ApiCallbacks.ViplevelCallback {

    private static final String TAG = "n2";

    private VipLevelPresenter model;

    @Override
    public void reqViplevel(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new VipLevelPresenter(view);
        model.loadVipLevel(mParams, new ResultCallbacks.ListResultCallback<ViplevelRsBean.DataBean>() {
            @Override
            public void onSuccess(String s, int code, ViplevelRsBean.DataBean dataBeans, int dataCount) {
                view.hideLoading();
                // The single DataBean and dataCount are both forwarded to the view.
                view.showViplevel(dataBeans, dataCount);
            }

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
        });
    }

    /**
     * Alias that delegates to reqViplevel.
     */
    public void reqVipLevelData(Map<String, Object> mParams) {
        reqViplevel(mParams);
    }

    /**
     * Alias that delegates to reqViplevel; apart from letter case, it is identical to
     * reqVipLevelData.
     */
    public void reqViplevelData(Map<String, Object> mParams) {
        reqViplevel(mParams);
    }
}
