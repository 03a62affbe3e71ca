/*
 * Loads the description list for one home module from the shared API and passes it to the home
 * MainView, together with the module number it was asked for. No loading state is shown, and a
 * failure reaches the view only through showError.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.presenter.home.MainView;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter that loads the configured descriptions of a home module.
 */
public class MainPresenter extends BasePresenter<MainView> {
    private static final String TAG = "m";

    /**
     * moduleNo is captured by the observer, so each reply is reported with its own module even
     * when requests overlap.
     */
    public void reqAppCustomConfigDesc(String moduleNo) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqListModuleConfigDescData(moduleNo, new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<AppCustomConfigDescRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<AppCustomConfigDescRsBean.DataBean> data, int count) {
                        // Argument order is tag, list, response code, then module number; the
                        // count is not passed on.
                        mView.showAppCustomConfigDescData(tag, data, code, moduleNo);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
