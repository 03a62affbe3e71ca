/*
 * UploadPresenter calls onUploadSuccess, and the data then travels onUploadSuccess,
 * onUploadResult, showUploadFileResult until some override stops it.
 */
package com.albeza.albeza_v2.presenter2.upload;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;

/**
 * Receives the uploaded file. Screens name this callback differently, so each name passes the data on to the next one.
 */
public interface UploadResultView extends BaseView {
    default void onUploadSuccess(CommonUploadFileInfo.Data data) {
        onUploadResult(data);
    }

    default void onUploadResult(CommonUploadFileInfo.Data data) {
        showUploadFileResult(data);
    }

    /**
     * Last link and empty, so a screen overriding none of the three names ignores the result.
     */
    default void showUploadFileResult(CommonUploadFileInfo.Data data) {
    }
}
