/*
 * Implemented by screens that use TeamStandardCountPresenter; it receives one Data object, not a
 * list, plus the count.
 */
package com.albeza.albeza_v2.presenter2.statis;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;

/**
 * Receives one page of agents' standard statistics.
 */
public interface TeamStandardCountView extends BaseView {
    void onTeamStandardCountLoaded(PersonStandardCountTeamInfo.Data data, int count);
}
