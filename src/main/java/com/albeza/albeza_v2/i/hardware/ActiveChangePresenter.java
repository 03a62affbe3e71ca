/*
 * Loads the data shown before a terminal's active policy changes and drives the view's loading,
 * result and error callbacks around one repository call. Each request builds a new
 * BeforeTerminalChange over the attached view and stores it in model. The repository's callback
 * then hides loading before it shows data or an error.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.h.terminal.BeforeTerminalChange;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that loads what is shown before a terminal's active policy is changed.
 */
public class ActiveChangePresenter extends BasePresenter<ActiveChangeView> {
    private static final String TAG = "a";
    private BeforeTerminalChange model;

    /**
     * Returns silently when no view is attached, so neither loading nor the request happens. On
     * every other call the model field is replaced with a new repository.
     */
    public void reqBeforeTerminalChangeActive(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new BeforeTerminalChange(mView);
        model.getBeforeTerminalChangeActive(mParams, new ResultCallbacks.ResultCallback<BeforeTerminalChangeActiveRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, BeforeTerminalChangeActiveRsBean.DataBean data) {
                // hideLoading runs first on both paths, so the indicator is cleared whether the
                // request succeeds or fails.
                mView.hideLoading();
                mView.showBeforeTerminalChangeActive(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showRequestError(msg);
            }
        });
    }

    /**
     * Another name that does exactly what reqBeforeTerminalChangeActive does with the same map.
     */
    public void reqActiveChange(Map<String, Object> mParams) {
        reqBeforeTerminalChangeActive(mParams);
    }
}
