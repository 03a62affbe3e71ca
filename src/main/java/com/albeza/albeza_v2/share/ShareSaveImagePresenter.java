/*
 * Sends a request to save a share image and reports one ShareSaveImageRsBean or a failure message
 * to the caller. The save method checks its view and callback, merges mParams into the inherited
 * requestParams, and asks the view to show loading. It then sends the merged requestParams to the
 * API and subscribes through the shared scheduler, error-resume and auto-dispose steps, forwarding
 * the tag with either the response or the message.
 */
package com.albeza.albeza_v2.share;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResponseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ShareSaveImageRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * @description: <p>保存图像逻辑处理类</p>
 */
public class ShareSaveImagePresenter extends BasePresenter implements PresenterContract.ShareSaveImageView<ShareSaveImageRsBean> {

    /**
     * Passes the view to BasePresenter; saveShareImage throws if the inherited mView is null.
     */
    public ShareSaveImagePresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void saveShareImage(Map<String, Object> mParams, @NonNull final ResultCallbacks.ResultCallback<ShareSaveImageRsBean> callback) {
        // Both checks throw before showLoading, so a rejected call never shows a loading state.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        requestParams.putAll(mParams);
        mView.showLoading();
        // The merged requestParams is what gets sent, so entries already in that shared map go out
        // together with mParams.
        getApiService().shareSaveImage(requestParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseObserver<ShareSaveImageRsBean>(mContext) {
                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, ShareSaveImageRsBean response) {
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
