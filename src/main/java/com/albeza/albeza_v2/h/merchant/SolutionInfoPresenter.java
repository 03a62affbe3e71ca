/*
 * Fetches solution info as a GetSolutionInfoRsBean and reports it, or a failure message, to a
 * ResultCallback. It merges the params into mRequestParams, shows the loading indicator, and sends
 * the merged map through the same transformer and error-resume chain as the other presenters. The
 * observer branches only call the callback, so hiding the indicator is left to the caller.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.SimpleResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GetSolutionInfoRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class SolutionInfoPresenter extends BasePresenter implements PresenterContract.SolutionInfoContract<GetSolutionInfoRsBean> {
    public SolutionInfoPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestSolutionInfo(Map<String, Object> params, @NonNull ResultCallback<GetSolutionInfoRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries merged by an earlier call on this presenter stay and are sent again, and a
        // repeated key takes the newer value.
        mRequestParams.putAll(params);
        // There is no matching hide in this method.
        mView.showLoading();
        getService().reqGetSolutionInfo(mRequestParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleResultObserver<GetSolutionInfoRsBean>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, String message) {
                        // The view's loading state is left unchanged here.
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, GetSolutionInfoRsBean response) {
                        // The bean is handed over whole, with no status code.
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
