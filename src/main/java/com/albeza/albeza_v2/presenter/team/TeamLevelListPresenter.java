package com.albeza.albeza_v2.presenter.team;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * Presenter bound to the team manager screen with the alliance levels.
 */
public class TeamLevelListPresenter extends BasePresenter<AllianceLevelListView> {
}
