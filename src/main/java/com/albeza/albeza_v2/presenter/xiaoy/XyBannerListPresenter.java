/*
 * Loads the XY service banners with an empty request map and gives the list, along with the
 * observer's tag, to the banner view. No loading indicator is shown, and failures go to showError.
 * A detached view means no request is sent.
 */
package com.albeza.albeza_v2.presenter.xiaoy;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AppGetXYBannerListInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter that loads the XY service banners.
 */
public class XyBannerListPresenter extends BasePresenter<XyBannerListView> {
    private static final String TAG = "x";

    public void reqXyBannerList() {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqAppGetXYBannerList(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<AppGetXYBannerListInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<AppGetXYBannerListInfo.Data> data, int count) {
                        // The count is dropped; only the tag and the list reach the view.
                        mView.showXyBannerList(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
