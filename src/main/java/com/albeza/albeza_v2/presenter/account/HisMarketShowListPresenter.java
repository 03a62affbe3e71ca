/*
 * Loads the historical market-show list and returns it to the caller as a list of DataBean items.
 * The caller's map is merged into mParamsMap, the loading indicator is shown, and the request is
 * subscribed with its lifetime bound to the view. Each outcome first hides the loading indicator
 * and then calls the matching callback method.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class HisMarketShowListPresenter extends BasePresenter implements PresenterContract.IHisMarketShowListPresenter<List<HisMarketShowListRsBean.DataBean>> {

    public HisMarketShowListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryHisMarketShowList(Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<List<HisMarketShowListRsBean.DataBean>> callback) {
        // The checks run before putAll, so a call that throws leaves mParamsMap as it was.
        if (null == mView) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The merged copy stays in the shared map for later calls on this presenter.
        mParamsMap.putAll(mParams);
        mView.showLoading();
        // reqHisMarketShowListData receives mParams directly rather than mParamsMap.
        getApiService().reqHisMarketShowListData(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<HisMarketShowListRsBean.DataBean>>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // hideLoading comes before the callback, so the indicator is already gone
                        // when the caller reacts to the result.
                        mView.hideLoading();
                        callback.onFail(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<HisMarketShowListRsBean.DataBean> response, int count) {
                        mView.hideLoading();
                        callback.onSucceed(tag, code, response, count);
                    }
                });

    }

}
