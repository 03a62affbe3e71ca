/*
 * The screen-side contract through which SaveOrUpdateInfoPresenter delivers the detail data or a
 * failure.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;

/**
 * @描述 详情数据的查询结果
 */
public interface SaveOrUpdateInfoView extends BaseView {
    void showSaveOrUpdateInfo(AdditionalDetailBean.DataBean response);
    /**
     * Called on failure just before the general showError, with the same message.
     */
    void showSaveError(String message);
}
