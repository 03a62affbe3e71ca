/*
 * A single callback that receives the result data of the identity card image check; failures go to
 * showError instead.
 */
package com.albeza.albeza_v2.presenter2.settle;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckIdCardUploadImgInfo;

/**
 * Receives the check of the uploaded identity card images.
 */
public interface IdCardCheckView extends BaseView {
    void onCheckIdCardUploadImg(CheckIdCardUploadImgInfo.Data data);
}
