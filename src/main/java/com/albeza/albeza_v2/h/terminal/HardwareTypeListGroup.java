/*
 * Fetches grouped hardware types through the same reqCommonHardwareTypeListGroup call that
 * HardwareTypeGroup uses, but behind HardwareTypeListGroupContract. Results pass from a
 * SimpleObserver to a ListResultCallback with status fixed at 200 and rspBodySign fixed at 0 on
 * both paths.
 */
package com.albeza.albeza_v2.h.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * 硬件类型分组
 */

public class HardwareTypeListGroup extends BasePresenter implements PresenterContract.HardwareTypeListGroupContract<HardwareTypeListGroupRsBean> {

    public HardwareTypeListGroup(BaseView view) {
        super(view);
    }


    @Override
    public void getHardwareTypeListGroup(Map<String, Object> mParams, @NonNull ResultCallbacks.ListResultCallback<HardwareTypeListGroupRsBean> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(mParams);
        getApiService().reqCommonHardwareTypeListGroup(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<HardwareTypeListGroupRsBean>(tag) {
                    @Override
                    public void onFailure(String requestId, String message) {
                        // A failed request arrives as onFailure(id, 200, msg). Because the status
                        // is the same as on success, only the choice of method signals the
                        // failure.
                        resultCallBack.onFailure(requestId,200, message);
                    }

                    @Override
                    public void onSuccess(String requestId, HardwareTypeListGroupRsBean result) {
                        // The constant 0 stands in for rspBodySign, because SimpleObserver gives
                        // no body sign to forward.
                        resultCallBack.onSuccess(requestId,200, result,0);
                    }
                });
    }
}
