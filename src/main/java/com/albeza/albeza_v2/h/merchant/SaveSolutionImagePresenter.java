/*
 * Submits a save-solution-image request built from the merged mRequestParams and passes the
 * SaveSolutionImageRsBean, or a failure message, to a ResultCallback. The loading indicator is
 * shown before the request, but the observer branches go straight to the callback without calling
 * hideLoading. Clearing the indicator is therefore left to the caller.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.SimpleResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.SaveSolutionImageRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class SaveSolutionImagePresenter extends BasePresenter implements PresenterContract.SaveSolutionImageContract<SaveSolutionImageRsBean> {
    public SaveSolutionImagePresenter(BaseView view) {
        super(view);
    }

    @Override
    public void saveSolutionImage2(Map<String, Object> mParams, @NonNull ResultCallback<SaveSolutionImageRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merged entries persist on the presenter, so a second save sends keys left over from the
        // first unless the second call overwrites them.
        mRequestParams.putAll(mParams);
        // This call has no matching hideLoading inside the method.
        mView.showLoading();
        // The service receives the merged map rather than mParams alone.
        getService().saveSolutionImage(mRequestParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleResultObserver<SaveSolutionImageRsBean>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, String message) {
                        // Only the message is reported; the view's loading state is left as it is.
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, SaveSolutionImageRsBean response) {
                        // The response bean is passed through unchanged.
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
