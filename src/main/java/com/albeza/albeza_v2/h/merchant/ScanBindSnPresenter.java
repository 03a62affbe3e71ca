/*
 * Requests scan-and-bind serial number info and passes the ScanBindSnInfoRsBean.DataDTO, or a
 * failure message, to a ResultCallback. The params are merged into mRequestParams and the merged
 * map is sent after the loading indicator is shown. A CodeResultObserver receives the result, but
 * the code and count it supplies are dropped because ResultCallback takes only a tag with a
 * response or message. Neither branch calls hideLoading.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.CodeResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ScanBindSnInfoRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class ScanBindSnPresenter extends BasePresenter implements PresenterContract.ScanBindSnContract<ScanBindSnInfoRsBean.DataDTO> {
    public ScanBindSnPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestScanBindSnInfo(Map<String, Object> params, @NonNull ResultCallback<ScanBindSnInfoRsBean.DataDTO> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys from earlier scans stay in mRequestParams, and a new value for the same key
        // replaces the old one.
        mRequestParams.putAll(params);
        // No hideLoading follows in this method, so the caller is the one who clears the
        // indicator.
        mView.showLoading();
        getService().reqScanBindSnInfo(mRequestParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeResultObserver<ScanBindSnInfoRsBean.DataDTO>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, int code, String message) {
                        // The failure code is discarded; only the tag and message reach the
                        // caller.
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, int code, ScanBindSnInfoRsBean.DataDTO response, int count) {
                        // The DTO is forwarded on its own, without the observer's code or count.
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
