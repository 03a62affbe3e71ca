/*
 * Contract for a screen that receives the response of a solution image save.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SaveSolutionImageRsBean;

public interface SaveSolutionImageView extends BaseView {
    void showSaveSolutionImage(SaveSolutionImageRsBean response);
}
