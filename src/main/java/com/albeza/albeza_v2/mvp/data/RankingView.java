/*
 * View contract that receives one page of ranking rows together with the count returned by the
 * server.
 */
package com.albeza.albeza_v2.mvp.data;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataRankingInfo;

import java.util.List;

/**
 * Receives one page of the data ranking.
 */
public interface RankingView extends BaseView {
    void showRankingList(List<DataRankingInfo.Data> data, int count);
}
