/*
 * Gives views one entry point, showTeamLeader, which forwards the tag and data to
 * showTeamLeaderList.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;

public interface TeamLeaderListView extends BaseView {
    //显示团队长团队队长列表数据
    default void showTeamLeader(String tag, ShowTeamLeaderListRsBean.DataBean data) {
        showTeamLeaderList(tag, data);
    }

    /**
     * Empty by default, so a view that overrides neither method discards the data.
     */
    default void showTeamLeaderList(String tag, ShowTeamLeaderListRsBean.DataBean data) {
    }
}
