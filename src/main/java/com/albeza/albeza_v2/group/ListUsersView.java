/*
 * Receives the user list response bean once ListUsersPresenter's query succeeds.
 */
package com.albeza.albeza_v2.group;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListUserRsBean;

public interface ListUsersView extends BaseView {
    void onUsersLoaded(ListUserRsBean mListUserRsBean);
}
