/*
 * Requests the banner advert list without parameters and forwards the rows or the failure message
 * to a ResultCallback; the observer's code and count are dropped.
 */
package com.albeza.albeza_v2.model.banner;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Model that loads the banner adverts.
 */
public class BannerRequest extends BasePresenter {

    public BannerRequest(String tag, BaseView view) {
        super(tag, view);
    }

    /**
     * Throws IllegalStateException at once when the view or callback is missing, so nothing is
     * requested in that case.
     */
    public void reqFindBannerData(final ResultCallbacks.ResultCallback<List<ListAdverInfoRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A fresh empty map goes out on every call. Binding to the view's auto-dispose ties the
        // subscription to the view, which is why a view is required.
        getApiService().reqfindBannerList(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<ListAdverInfoRsBean.DataBean>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListAdverInfoRsBean.DataBean> data, int count) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
