/*
 * showTeamMyInviter forwards to onMyInviter, which is empty. A screen can override either name,
 * and a result nobody handles is ignored.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyInviterRsBean;

/**
 * Receives the user's inviter.
 */
public interface TeamMyInviterView extends BaseView {
    default void showTeamMyInviter(MyInviterRsBean.DataBean data, int count) {
        onMyInviter(data, count);
    }

    default void onMyInviter(MyInviterRsBean.DataBean data, int count) {
    }
}
