/*
 * Loads battery pack types as a grouped hardware type list. A new HardwareTypeListGroup is made
 * over the view on each request. Loading is shown first and hidden on both paths. The grouped
 * result goes to showBatteryPacks, and failures go to BaseView.showError. Two more public methods
 * are other names for the same request.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.h.terminal.HardwareTypeListGroup;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that loads the battery pack types (the grouped hardware type list asked for with
 * showBatteryPack).
 */
public class BatteryPackPresenter extends BasePresenter<BatteryPackView> {
    private static final String TAG = "b0";
    private HardwareTypeListGroup repository;

    /**
     * Does nothing if no view is attached, so a detached screen neither shows loading nor starts
     * the request.
     */
    public void reqBatteryPackTypeList(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        repository = new HardwareTypeListGroup(mView);
        // The callback's page total and result code are ignored. Only the grouped data or the
        // message reaches the view.
        repository.getHardwareTypeListGroup(mParams, new ResultCallbacks.ListResultCallback<HardwareTypeListGroupRsBean>() {
            @Override
            public void onSuccess(String api, int resultCode, HardwareTypeListGroupRsBean resultData, int pageTotal) {
                mView.hideLoading();
                mView.showBatteryPacks(resultData);
            }

            @Override
            public void onFailure(String api, int resultCode, String resultInfo) {
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }

    /**
     * Both of these forward mParams unchanged to reqBatteryPackTypeList.
     */
    public void reqBatteryPackList(Map<String, Object> mParams) {
        reqBatteryPackTypeList(mParams);
    }

    public void getBatteryPackTypeList(Map<String, Object> mParams) {
        reqBatteryPackTypeList(mParams);
    }
}
