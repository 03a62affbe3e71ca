/*
 * Daily tab of the earnings statistics. It supplies the DAY date type and its own event name, and
 * ProfitStatisFragment does all the loading and showing.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.squareup.otto.Subscribe;

/**
 * 收益统计, 每日 (DAY).
 */
public class ProfitStatisDaysFragment extends ProfitStatisFragment {

    public static ProfitStatisDaysFragment newInstance(String teamId, String agentNo) {
        ProfitStatisDaysFragment fragment = new ProfitStatisDaysFragment();
        fragment.setArguments(arguments(teamId, agentNo));
        return fragment;
    }

    @Override
    protected String getDateType() {
        return "DAY";
    }

    @Override
    protected String getReqEventName() {
        return "reqProfitStatisDay";
    }

    /**
     * Every ReqEvent posted on the bus arrives here, and handleReqEvent drops those not named
     * reqProfitStatisDay.
     */
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        handleReqEvent(data);
    }
}
