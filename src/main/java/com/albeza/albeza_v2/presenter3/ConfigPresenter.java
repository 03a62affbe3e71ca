/*
 * Two independent requests feed a ConfigView. The custom configuration goes through the
 * AppCustomConfigPresenter helper, and the scrolling notices go straight through the shared API.
 * Neither shows a loading state. Every callback rechecks that the view is still attached before
 * calling it and drops the result otherwise.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.AppCustomConfigPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the app's custom configuration through the app/getAppCustomConfig request class. The
 * callers name the same request getAppCustomConfig (splash), requestAppCustomConfig (sign-in) and
 * reqAppCustomConfig. The home screen also takes its scrolling notices from here.
 */
public class ConfigPresenter extends BasePresenter<ConfigView> {
    /**
     * Holds the helper from the latest getAppCustomConfig call; each call replaces it.
     */
    private AppCustomConfigPresenter model;

    public void getAppCustomConfig() {
        if (!isViewAttached()) return;
        model = new AppCustomConfigPresenter(view);
        model.appCustomConfig(new ResultCallbacks.ListResultCallback<AppCustomConfigRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                if (!isViewAttached()) return;
                // Enters ConfigView's failure chain, which ends in an empty onStatusMessage unless
                // a screen overrides a link.
                view.showAppCustomConfigDataFailed(msg);
            }

            @Override
            public void onSuccess(String tag, int code, AppCustomConfigRsBean.DataBean data, int count) {
                if (!isViewAttached()) return;
                // count is passed through untouched beside the bean.
                view.showAppCustomConfigData(data, count);
            }
        });
    }

    /**
     * Alias that starts exactly the same request as getAppCustomConfig and has no behaviour of its
     * own.
     */
    public void requestAppCustomConfig() {
        getAppCustomConfig();
    }

    /**
     * Another alias for the same request.
     */
    public void reqAppCustomConfig() {
        getAppCustomConfig();
    }

    public void reqScrollNoticeList() {
        if (!isViewAttached()) return;
        // The notice request carries an empty parameter map. The tag given to the observer comes
        // back in onSuccess and is forwarded with the list.
        RetrofitManager.getInstance().getApi().reqScrollNoticeList(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(view.bindAutoDispose())
                .subscribe(new ResultObserver<List<ScrollNoticeListRsBean.DataBean>>("k") {
                    @Override
                    public void onSuccess(String tag, int code, List<ScrollNoticeListRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) return;
                        view.showScrollNoticeListData(tag, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) return;
                        // Notice failures use the generic showError, not the configuration failure
                        // chain.
                        view.showError(msg);
                    }
                });
    }
}
