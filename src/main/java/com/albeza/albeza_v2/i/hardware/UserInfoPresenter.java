/*
 * Loads one page of users to choose from and delivers the rows and the result's count to an
 * attached UserInfoView. It mirrors TerminalInfoPresenter and uses the same row type, but calls
 * reqListFewUserInfo and reports through the view's abstract onUserListLoaded.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of users to choose from.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    private static final String TAG = "u";

    /**
     * Nothing is requested while the view is detached; the page arguments pass through unchecked.
     */
    public void reqListFewUserInfo(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqListFewUserInfo(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<MerchantServiceProvideInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<MerchantServiceProvideInfo.Data> data, int count) {
                        mView.hideLoading();
                        // onUserListLoaded is abstract in UserInfoView, so every implementing
                        // screen handles the page here; the result code is discarded.
                        mView.onUserListLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
