/*
 * Requests the signed-in user's information with an empty parameter map, through RetrofitManager's
 * Api and RxSchedulers, bound to the view's lifecycle. No loading indicator is shown. The
 * observer's code and count are ignored, so the view receives only the LoginInfo data or the
 * failure message.
 */
package com.albeza.albeza_v2.presenter.business;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LoginInfo;

import java.util.HashMap;

/**
 * Presenter that loads the signed-in user's information.
 */
public class ProductPresenter extends BasePresenter<ProductView> {
    private static final String TAG = "p";

    public void reqProductData() {
        if (!isViewAttached()) {
            return;
        }
        // Uses reqUserInfo even though the class and method are named for products.
        RetrofitManager.getInstance().getApi().reqUserInfo(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<LoginInfo.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, LoginInfo.DataBean data, int count) {
                        mView.showLoginData(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
