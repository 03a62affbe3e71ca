/*
 * Receives one member's info bean from a successful request.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;

public interface MemberInfoView extends BaseView {
    void showMemberInfo(MemberInfoRsBean.DataBean dataBean);
}
