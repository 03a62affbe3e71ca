/*
 * Requests app info and hands the resulting DataBean, code and count to the caller. The
 * constructor passes an explicit tag to BasePresenter. The request sends the inherited params map
 * rather than a new one, and a PageObserver listens for the result, with its onFail mapped onto
 * the callback's onFailure.
 */
package com.albeza.albeza_v2.model.login;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

/**
 * The app's version and host information (app/getAppInfo).
 */
public class AppInfoRequest extends BasePresenter {

    public AppInfoRequest(String tag, BaseView view) {
        super(tag, view);
    }

    public void reqAppInfo(final ResultCallbacks.ListResultCallback<GetAppInfoRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAppInfo mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The inherited params map is sent as it stands, so anything already placed in it goes
        // with the request.
        getApiService().reqGetAppInfoData(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<GetAppInfoRsBean.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, GetAppInfoRsBean.DataBean data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFail(String tag, int code, String msg) {
                        // PageObserver names its error hook onFail; this bridge forwards it to the
                        // callback's onFailure.
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
