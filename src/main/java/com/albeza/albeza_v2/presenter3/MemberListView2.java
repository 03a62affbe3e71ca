/*
 * Declares one callback taking the member list entries and an int passed with them.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberListRsBean;

import java.util.List;

public interface MemberListView2 extends BaseView {
    //显示成员列表数据
    void showMemberList(List<MemberListRsBean.DataBean> data, int isMore);
}
