/*
 * Single callback through which AllianceLevelListPresenter hands the alliance level list and its
 * count to the screen.
 */
package com.albeza.albeza_v2.presenter.team;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;

import java.util.List;

/**
 * Receives the alliance levels.
 */
public interface AllianceLevelListView extends BaseView {
    void onAllianceLevelList(List<AllianceLeveListRsBean.DataBean> data, int count);
}
