/*
 * Monthly tab of the earnings statistics. It supplies the MONTH date type and its own event name,
 * and ProfitStatisFragment does all the loading and showing.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.squareup.otto.Subscribe;

/**
 * 收益统计, 每月 (MONTH).
 */
public class ProfitStatisMonthFragment extends ProfitStatisFragment {

    public static ProfitStatisMonthFragment newInstance(String teamId, String agentNo) {
        ProfitStatisMonthFragment fragment = new ProfitStatisMonthFragment();
        fragment.setArguments(arguments(teamId, agentNo));
        return fragment;
    }

    @Override
    protected String getDateType() {
        return "MONTH";
    }

    @Override
    protected String getReqEventName() {
        return "reqProfitStatisMonth";
    }

    /**
     * Every ReqEvent posted on the bus arrives here, and handleReqEvent drops those not named
     * reqProfitStatisMonth.
     */
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        handleReqEvent(data);
    }
}
