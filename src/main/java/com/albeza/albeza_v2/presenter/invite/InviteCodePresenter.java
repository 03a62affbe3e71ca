/*
 * Loads the invite code card by passing the parameters to a share-package InviteCodePresenter
 * built with the view. Its result goes to showShareData. The loading indicator is shown first and
 * hidden in both callbacks.
 */
package com.albeza.albeza_v2.presenter.invite;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that loads the invite code card.
 */
public class InviteCodePresenter extends BasePresenter<InviteCodeView> {
    private static final String TAG = "i";
    /**
     * Fully qualified because it shares this class's simple name. A new instance replaces it on
     * every request.
     */
    private com.albeza.albeza_v2.share.InviteCodePresenter model;

    public void reqShowBill(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new com.albeza.albeza_v2.share.InviteCodePresenter(mView);
        model.queryInviteCode(mParams, new ResultCallbacks.ResultCallback<ShowBill.DataBean>() {
            @Override
            public void onSuccess(String tag, ShowBill.DataBean data) {
                mView.hideLoading();
                mView.showShareData(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                // Only the message reaches the view.
                mView.showError(msg);
            }
        });
    }
}
