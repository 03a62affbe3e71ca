/*
 * Submits a safe mobile phone update built from a caller map and reports a CommonObserverInfo to a
 * ResultCallback. The constructor passes a caller-chosen tag to BasePresenter. updateSafeMobile
 * checks the view and callback, sends map to reqUpdateSafeMobilePhone without merging it into the
 * inherited params, and subscribes a SimpleObserver that hides the loading indicator before each
 * forward.
 */
package com.albeza.albeza_v2.presenter.safemobile;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.presenter.PresenterContract.UpdateSafeMobileContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class UpdateSafeMobilePresenter extends BasePresenter implements UpdateSafeMobileContract<CommonObserverInfo> {


    public UpdateSafeMobilePresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void updateSafeMobile(Map<String, Object> map, ResultCallback<CommonObserverInfo> listResultCallback) {

        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (listResultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // showLoading is not called here, so the hideLoading calls below act on whatever loading
        // state the view already holds.
        getApiService().reqUpdateSafeMobilePhone(map)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<CommonObserverInfo>(tag) {
                    @Override
                    public void onSuccess(String tag, CommonObserverInfo data) {
                        // Hiding first means the indicator is gone by the time the caller reacts
                        // to the result.
                        mView.hideLoading();
                        listResultCallback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFail(String tag, String errMsg) {
                        mView.hideLoading();
                        listResultCallback.onFail(tag, errMsg);
                    }
                });

    }
}
