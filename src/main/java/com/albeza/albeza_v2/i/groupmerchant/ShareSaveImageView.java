/*
 * Contract for a screen that receives a share image save response along with the caller's type
 * value.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShareSaveImageRsBean;

public interface ShareSaveImageView extends BaseView {
    void showShareSaveImage(int type, ShareSaveImageRsBean response);
}
