/*
 * A screen receives one team activation data object together with its count, rather than a list.
 */
package com.albeza.albeza_v2.presenter2.activecount;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;

/**
 * Receives the team activation count.
 */
public interface TeamActiveCountView extends BaseView {
    void showTeamActiveCount(PersonActiveCountTeamInfo.Data data, int count);
}
