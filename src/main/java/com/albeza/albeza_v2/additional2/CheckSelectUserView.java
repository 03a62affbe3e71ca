/*
 * The screen-side contract through which CheckSelectUserPresenter delivers a successful user
 * check.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;

public interface CheckSelectUserView extends BaseView {
    void showSelectUser(CommonObserverInfo response);
}
