/*
 * Loads poster data as a ShowBill.DataBean and returns it to a single-result callback. The load
 * method checks its view and callback, merges params into the inherited requestParams, and sends
 * that whole merged map to the API. The reply goes through the shared scheduler, error-resume and
 * auto-dispose steps, and the observer's code and page are dropped before the callback is called.
 */
package com.albeza.albeza_v2.share;

import com.albeza.common.lib.mvp.net.observer.ResponseCodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class PosterPresenter extends BasePresenter implements PresenterContract.PosterView<ShowBill.DataBean> {
    public PosterPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadPoster(Map<String, Object> params, final ResultCallbacks.ResultCallback<ShowBill.DataBean> callback) {
        // There is no @NonNull on callback, so a null view or callback is caught only by these
        // checks, before any request.
        if (mView == null) {
            throw new IllegalStateException("=== selectPoster mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        requestParams.putAll(params);
        // Unlike the presenters that send mParams, this one sends requestParams, so earlier
        // entries in the shared map go out together with params.
        getApiService().selectPoster(requestParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseCodeObserver<ShowBill.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String mes) {
                        // Only the tag and message are forwarded; the failure code is dropped.
                        callback.onError(tag, mes);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ShowBill.DataBean p, int page) {
                        callback.onSuccess(tag, p);
                    }
                });
    }
}
