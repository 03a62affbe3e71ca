/*
 * Requests one page of terminals for custom service-fee adjustment and hands the list to a
 * caller's callback. After the view and callback checks, the filters are merged into the inherited
 * requestParams. pageNo, pageSize and mParams then go to the API, and the reply passes through the
 * shared scheduler, error-resume and auto-dispose steps. The observer forwards failures as tag,
 * code and message and successes as tag, code, list and page, without changing any of them.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResponseCodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 个性化调费 —— 调费终端列表查询
 */
public class CustomMerchantServiceFeeSnListPresenter extends BasePresenter implements PresenterContract.CustomMerchantServiceFeeSnListView<List<CustomMerchantServiceFeeSnListInfo.Data>> {
    /**
     * Hands the view to BasePresenter; the load method requires the inherited mView to be set
     * before it does anything.
     */
    public CustomMerchantServiceFeeSnListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadCustomMerchantServiceFeeSnList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<List<CustomMerchantServiceFeeSnListInfo.Data>> callback) {
        // These checks throw before any network work starts; the @NonNull on callback is a lint
        // hint and does not enforce this.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        requestParams.putAll(mParams);
        // The API receives mParams directly, not the merged requestParams, so earlier entries in
        // that shared map are not included.
        getApiService().reqCustomMerchantServiceFeeSnList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseCodeObserver<List<CustomMerchantServiceFeeSnListInfo.Data>>(mContext) {
                    @Override
                    public void onFailure(String tag, int code, String mes) {
                        callback.onError(tag, code, mes);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<CustomMerchantServiceFeeSnListInfo.Data> p, int page) {
                        callback.onSuccess(tag, code, p, page);
                    }
                });
    }
}
