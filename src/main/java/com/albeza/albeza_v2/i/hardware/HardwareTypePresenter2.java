/*
 * Requests the flat hardware type list through HardwareTypeList and hands the outcome to an
 * attached HardwareTypeView2. All three public methods end in reqHardwareTypeList. That method
 * shows loading and starts the request, and on either outcome it hides loading before showing the
 * list or the error message.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.h.terminal.HardwareTypeList;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads the flat hardware type list for a HardwareTypeView2.
 */
public class HardwareTypePresenter2 extends BasePresenter<HardwareTypeView2> {
    private static final String TAG = "h1";
    /**
     * Replaced with a new instance, built around the current view, on every request.
     */
    private HardwareTypeList repository;

    public void reqHardwareTypeList(Map<String, Object> mParams) {
        // With no view attached nothing is requested, so no loading indicator is left showing.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        repository = new HardwareTypeList(mView);
        repository.getHardwareTypeList(mParams, new ResultCallbacks.ListResultCallback<List<ComHardwareTypeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String api, int resultCode, List<ComHardwareTypeListRsBean.DataBean> resultData, int pageTotal) {
                mView.hideLoading();
                mView.showHardwareTypeList(resultData);
            }

            @Override
            public void onFailure(String api, int resultCode, String resultInfo) {
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }

    public void getHardwareTypeList(Map<String, Object> mParams) {
        reqHardwareTypeList(mParams);
    }

    public void reqHardwareTypes(Map<String, Object> mParams) {
        reqHardwareTypeList(mParams);
    }
}
