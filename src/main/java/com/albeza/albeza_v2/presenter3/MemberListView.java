/*
 * Receives one page of members and the count reported alongside it.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberListRsBean;

import java.util.List;

public interface MemberListView extends BaseView {
    void showMemberList(List<MemberListRsBean.DataBean> dataBeans, int dataCount);
}
