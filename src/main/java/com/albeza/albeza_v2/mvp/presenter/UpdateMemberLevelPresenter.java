/*
 * Changes a member's level by delegating to the same-named class in the account package and relays
 * the outcome to an attached UpdateMemberLevelView.
 */
package com.albeza.albeza_v2.mvp.presenter;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that changes a member's level.
 */
public class UpdateMemberLevelPresenter extends BasePresenter<UpdateMemberLevelView> {
    private static final String TAG = "u";
    /**
     * Fully qualified because this class has the same simple name; a new one is made per request.
     */
    private com.albeza.albeza_v2.presenter.account.UpdateMemberLevelPresenter model;

    public void reqUpdateMemberLevelData(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new com.albeza.albeza_v2.presenter.account.UpdateMemberLevelPresenter(mView);
        // This callback carries only tag and data, with no code or count; both are passed on to
        // showResultMessage.
        model.updateMemberLevel(mParams, new ResultCallbacks.ResultCallback<String>() {
            @Override
            public void onSuccess(String tag, String data) {
                mView.hideLoading();
                mView.showResultMessage(tag, data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
