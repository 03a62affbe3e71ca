/*
 * Loads the details of one goods group and hands them to a DevPurchaseDetailsView. The goods
 * number and the caller's parameter map go to the API through the shared scheduling and
 * error-resume steps, and the request is bound to the view through bindAutoDispose. Both outcomes
 * hide the loading indicator shown first.
 */
package com.albeza.albeza_v2.presenter2.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;

import java.util.Map;

/**
 * Presenter that loads the details of a goods group.
 */
public class DevPurchaseDetailsPresenter extends BasePresenter<DevPurchaseDetailsView> {
    private static final String TAG = "d";

    public void reqGetGoodsGroupDetails(String goodsNo, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqGetGoodsGroupDetails(goodsNo, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<GetGoodsGroupDetailsInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, GetGoodsGroupDetailsInfo.Data data, int count) {
                        mView.hideLoading();
                        // The response code is passed on as the state argument, so the screen can
                        // branch on it as well as on the data.
                        mView.onGroupDetailsLoaded(data, code);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
