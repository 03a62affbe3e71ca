/*
 * The screen-side contract that receives the save-or-update result from UpdateInfoPresenter.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AdditionalUpdateBean;

/**
 * @描述 保存或更新信息的结果
 */
public interface UpdateInfoView extends BaseView {
    void showUpdateResult(AdditionalUpdateBean.DataBean response);
}
