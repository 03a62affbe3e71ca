/*
 * Fetches the user's invite-code data as a ShowBill.DataBean and hands it to a single-result
 * callback. The query method checks its view and callback, merges mParams into the inherited
 * requestParams, and sends mParams to the API. It subscribes through the shared scheduler,
 * error-resume and auto-dispose steps, then reduces the observer's coded results to tag plus
 * message or tag plus data.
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

public class InviteCodePresenter extends BasePresenter implements PresenterContract.InviteCodeView<ShowBill.DataBean> {
    public InviteCodePresenter(BaseView BaseView) {
        super(BaseView);
    }

    @Override
    public void queryInviteCode(Map<String, Object> mParams, final ResultCallbacks.ResultCallback<ShowBill.DataBean> callback) {
        // callback has no @NonNull here, so this check is the only guard against a null one; it
        // throws before any request.
        if (mView == null) {
            throw new IllegalStateException("=== selectPoster mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        requestParams.putAll(mParams);
        getApiService().myInviteCode(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseCodeObserver<ShowBill.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String mes) {
                        // The response code is dropped because ResultCallback's onError takes only
                        // a tag and a message.
                        callback.onError(tag, mes);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ShowBill.DataBean p, int page) {
                        // The code and page number are discarded; only the tag and the data object
                        // reach the caller.
                        callback.onSuccess(tag, p);
                    }
                });
    }
}
