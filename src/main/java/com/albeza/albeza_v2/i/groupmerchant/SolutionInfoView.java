/*
 * Contract for a screen that receives a solution info response or a failure message.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetSolutionInfoRsBean;

public interface SolutionInfoView extends BaseView {
    void showSolutionInfo(GetSolutionInfoRsBean response);

    void showSolutionInfoError(String error);
}
