/*
 * The screen-side contract that receives the tab data from ExtraStandardTabPresenter.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AdditionalTabInfoBean;

public interface ExtraStandardTabView extends BaseView {
    void showExtraStandardTab(AdditionalTabInfoBean.DataBean response);
}
