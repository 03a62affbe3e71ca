/*
 * Saves a share image for an attached view and reports the result back together with the integer
 * type the caller passed in. The type is not forwarded to the save call. It is only captured by
 * the callback and echoed to the view on success.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ShareSaveImageRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.IntMapCallback;

import java.util.Map;

public class ShareSaveImagePresenter extends BasePresenter<ShareSaveImageView> implements IntMapCallback {
    private static final String TAG = "u";
    /**
     * Uses a model from the share package, recreated for each request.
     */
    private com.albeza.albeza_v2.share.ShareSaveImagePresenter model;

    @Override
    public void onIntMap(int type, Map<String, Object> mParams) {
        // Skipped entirely when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.share.ShareSaveImagePresenter(view);
        model.saveShareImage(mParams, new ResultCallbacks.ResultCallback<ShareSaveImageRsBean>() {
            @Override
            public void onFailure(String code, String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String code, ShareSaveImageRsBean response) {
                view.hideLoading();
                // For example, onIntMap(2, params) ends on success in showShareSaveImage(2,
                // response).
                view.showShareSaveImage(type, response);
            }
        });
    }
}
