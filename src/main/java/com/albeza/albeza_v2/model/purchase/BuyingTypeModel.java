/*
 * Loads the list of buying types with no input from the caller: a fresh empty HashMap is the only
 * parameter sent to reqListBuyingType. The ResultObserver is typed to
 * List<ListBuyingTypeRsBean.DataBean>, and that list is handed to the ResultCallback together with
 * the tag. The code and count the observer receives are discarded.
 */
package com.albeza.albeza_v2.model.purchase;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Model that loads the buying types.
 */
public class BuyingTypeModel extends BasePresenter {

    public BuyingTypeModel(BaseView view) {
        super(view);
    }

    /**
     * Takes no parameters besides the callback, so the caller has nothing with which to vary the
     * request.
     */
    public void reqBuyingTypes(final ResultCallbacks.ResultCallback<List<ListBuyingTypeRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        // A null callback is rejected up front because the observer calls it when the request
        // completes.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqListBuyingType(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<ListBuyingTypeRsBean.DataBean>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListBuyingTypeRsBean.DataBean> data, int count) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
