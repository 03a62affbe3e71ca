/*
 * Asks whether the alliance has no XY service yet, sending an empty map, and passes the answer
 * with the observer's tag to the view. No loading state is shown or hidden, and failures go to
 * showError. A detached view means no request is sent.
 */
package com.albeza.albeza_v2.presenter.xiaoy;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AllianceNoHasXYInfo;

import java.util.HashMap;

/**
 * Presenter that asks whether the alliance has no XY service yet.
 */
public class AllianceXyPresenter extends BasePresenter<AllianceXyView> {
    private static final String TAG = "a";

    public void reqAllianceXyInfo() {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqAppAllianceNoHasXY(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<AllianceNoHasXYInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, AllianceNoHasXYInfo.Data data, int count) {
                        // The observer's tag is forwarded with the data; the code and count are
                        // not.
                        mView.showAllianceXyInfo(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
