/*
 * Loads the poster for an attached PosterView through loadPoster on the same-named class in the
 * share package, built on the same view. The poster data goes to showPosterData and a failure
 * message to showError, each after the loading indicator is hidden.
 */
package com.albeza.albeza_v2.presenter.poster;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that loads the poster.
 */
public class PosterPresenter extends BasePresenter<PosterView> {
    private static final String TAG = "p";
    /**
     * Fully qualified because the model class shares this presenter's simple name.
     */
    private com.albeza.albeza_v2.share.PosterPresenter model;

    public void selectPoster(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new com.albeza.albeza_v2.share.PosterPresenter(mView);
        model.loadPoster(mParams, new ResultCallbacks.ResultCallback<ShowBill.DataBean>() {
            @Override
            public void onSuccess(String tag, ShowBill.DataBean data) {
                mView.hideLoading();
                mView.showPosterData(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
