/*
 * Callback contract for a member's loaded day and month counts.
 */
package com.albeza.albeza_v2.mvp.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;

/**
 * Receives a member's day and month counts.
 */
public interface MemberCountView extends BaseView {
    /**
     * Gets one data bean, with no tag or count.
     */
    void showMemberCountData(MemberInfoCountDayMonthRsBean.DataBean data);
}
