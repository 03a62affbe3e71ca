/*
 * Sends a merchant release request with the caller's map and reports the CommonObserverInfo
 * result, or a failure message, to a ResultCallback. The presenter is built with an explicit tag
 * that goes to the base constructor; the observer is created with mTag and passes a tag back
 * through the callback. The params are not merged into mRequestParams. No loading indicator is
 * shown here, although both observer branches call hideLoading.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.SimpleResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class ReleasePresenter extends BasePresenter implements PresenterContract.ReleaseContract<CommonObserverInfo> {
    public ReleasePresenter(String tag, BaseView view) {
        // The tag goes to the base constructor instead of using the view-only constructor that the
        // query presenters call.
        super(tag, view);
    }

    @Override
    public void releaseMerchant(Map<String, Object> mParams, @NonNull ResultCallback<CommonObserverInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // mParams is sent exactly as given, so entries other presenters keep in mRequestParams
        // have no effect on this request.
        getService().reqToMerchantRelease(mParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleResultObserver<CommonObserverInfo>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, String message) {
                        // No showLoading is made in this method, so any indicator this hides must
                        // have been shown by the caller.
                        mView.hideLoading();
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, CommonObserverInfo response) {
                        mView.hideLoading();
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
