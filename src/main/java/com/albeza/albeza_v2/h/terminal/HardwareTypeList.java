/*
 * Requests the flat list of common hardware types and hands the List of DataBean, with the
 * response status and rspBodySign, to a ListResultCallback. It uses a DataObserver, so the status
 * and sign the caller sees come from the response itself, not from fixed values as in the grouped
 * variants.
 */
package com.albeza.albeza_v2.h.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 硬件类型列表
 */

public class HardwareTypeList extends BasePresenter implements PresenterContract.HardwareTypeListContract<List<ComHardwareTypeListRsBean.DataBean>> {
    public HardwareTypeList(BaseView view) {
        super(view);
    }

    @Override
    public void getHardwareTypeList(Map<String, Object> mParams, @NonNull ResultCallbacks.ListResultCallback<List<ComHardwareTypeListRsBean.DataBean>> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(mParams);
        getApiService().reqCommonHardwareTypeList(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<List<ComHardwareTypeListRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String requestId, int status, String message) {
                        // The observer's own status is forwarded, so on failure the caller sees
                        // the code the response layer reported, not a constant.
                        resultCallBack.onFailure(requestId,status, message);
                    }

                    @Override
                    public void onSuccess(String requestId, int status, List<ComHardwareTypeListRsBean.DataBean> result, int rspBodySign) {
                        // Success carries status and rspBodySign through unchanged, leaving any
                        // interpretation of them to the callback.
                        resultCallBack.onSuccess(requestId,status, result,rspBodySign);
                    }
                });
    }
}
