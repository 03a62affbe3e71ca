/*
 * showLevelManagement forwards to showLevelManagementData, which has an empty default body.
 * Implementers override either method to receive the list.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;

import java.util.List;

public interface LevelManagementView extends BaseView {
    default void showLevelManagement(List<LevelManagementRsBean.DataBean> dataBeans) {
        showLevelManagementData(dataBeans);
    }

    default void showLevelManagementData(List<LevelManagementRsBean.DataBean> dataBeans) {
    }
}
