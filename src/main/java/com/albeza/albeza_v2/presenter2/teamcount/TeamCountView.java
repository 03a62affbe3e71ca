/*
 * Implemented by screens that use TeamCountPresenter; receives the list and count after loading
 * has been hidden.
 */
package com.albeza.albeza_v2.presenter2.teamcount;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;

import java.util.List;

/**
 * Receives one page of the team count list.
 */
public interface TeamCountView extends BaseView {
    void showTeamCountList(List<TeamCountListRsBean.DataBean> data, int count);
}
