/*
 * Fetches hardware types grouped into a HardwareTypeListGroupRsBean and adapts the two-argument
 * SimpleObserver results to the four-argument ListResultCallback. The observer supplies no status
 * or body sign, so fixed values are filled in. As a result, the callback's status cannot tell
 * success from failure.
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

public class HardwareTypeGroup extends BasePresenter implements PresenterContract.HardwareTypeGroupContract<HardwareTypeListGroupRsBean> {

    public HardwareTypeGroup(BaseView view) {
        super(view);
    }

    @Override
    public void getHardwareTypeGroup(Map<String, Object> mParams, @NonNull ResultCallbacks.ListResultCallback<HardwareTypeListGroupRsBean> resultCallBack) {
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
                        // Failure is also reported with status 200. For example, a failed request
                        // still arrives as onFailure(id, 200, msg), so callers must branch on
                        // which method fires, not on status.
                        resultCallBack.onFailure(requestId,200, message);
                    }

                    @Override
                    public void onSuccess(String requestId, HardwareTypeListGroupRsBean result) {
                        // Status 200 and rspBodySign 0 are constants here, not values read from
                        // the response.
                        resultCallBack.onSuccess(requestId,200, result,0);
                    }
                });
    }
}
