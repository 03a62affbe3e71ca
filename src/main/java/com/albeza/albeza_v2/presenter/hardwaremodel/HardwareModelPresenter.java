/*
 * Loads the hardware models a withdrawal fee can be added for and shows them on BatchRateView. A
 * loading indicator is shown first, and both SimpleObserver callbacks hide it before they deliver
 * the data or the error. The request goes through the shared scheduler transformer and
 * ErrorResumeFunction, and it is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.hardwaremodel;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeHModelProvideInfo;

import java.util.Map;

/**
 * Presenter that loads the hardware models a withdrawal fee can be added for.
 */
public class HardwareModelPresenter extends BasePresenter<BatchRateView> {
    private static final String TAG = "h";

    /**
     * mParams goes to the API unchanged. When no view is attached, nothing is shown or sent.
     */
    public void getHardwareModelList(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqAddWithdrawalFeeHardwareTypeList(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<AddWithdrawalFeeHModelProvideInfo>(TAG) {
                    @Override
                    public void onSuccess(String tag, AddWithdrawalFeeHModelProvideInfo data) {
                        mView.hideLoading();
                        // The whole response goes to showHardwareModels, whose default hands it on
                        // to onFeeInfoLoaded.
                        mView.showHardwareModels(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    /**
     * Another entry name that runs getHardwareModelList with the same parameters.
     */
    public void reqHardwareModelList(Map<String, Object> mParams) {
        getHardwareModelList(mParams);
    }
}
