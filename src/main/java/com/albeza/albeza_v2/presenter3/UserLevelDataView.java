/*
 * Callback a screen implements to receive a member's level data bean and the count passed with it.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;

/**
 * Receives the level data of a member.
 */
public interface UserLevelDataView extends BaseView {
    void showUserLevelData(UserleveldataRsBean.DataBean data, int count);
}
