/*
 * Requests one page of merchants through the shared API, with page number, page size and a map of
 * further parameters. It hands the whole response object to a MerchantProvideView. Loading is
 * shown before the call and hidden on success and on failure; on failure the message goes to
 * showError.
 */
package com.albeza.albeza_v2.presenter2.withdrawalfee;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeMerchantProvideInfo;

import java.util.Map;

/**
 * Presenter that loads one page of merchants a withdrawal fee can be added for.
 */
public class MerchantProvidePresenter extends BasePresenter<MerchantProvideView> {
    private static final String TAG = "m";

    /**
     * Returns without any callback when no view is attached. pageNo and pageSize are sent as
     * given, with no range check.
     */
    public void reqMerchantList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqAddWithdrawalFeeMerchantList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<AddWithdrawalFeeMerchantProvideInfo>(TAG) {
                    // SimpleObserver supplies no code or count, so the response object goes to the
                    // view unwrapped.
                    @Override
                    public void onSuccess(String tag, AddWithdrawalFeeMerchantProvideInfo data) {
                        mView.hideLoading();
                        mView.onMerchantsLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
