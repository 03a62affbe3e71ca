/*
 * Daily tab of the transaction counts. It fixes the DAY date type, which also makes
 * TransStatisFragment listen on transDayAdapterPostion.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.squareup.otto.Subscribe;

/**
 * 交易统计, 每日 (DAY).
 */
public class TransStatisDaysFragment extends TransStatisFragment {

    public static TransStatisDaysFragment newInstance(String teamId, String agentNo, String transType) {
        TransStatisDaysFragment fragment = new TransStatisDaysFragment();
        fragment.setArguments(arguments(teamId, agentNo, transType));
        return fragment;
    }

    @Override
    protected String getDateType() {
        return "DAY";
    }

    /**
     * Receives every ReqEvent; handleReqEvent acts only on the two scope events.
     */
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        handleReqEvent(data);
    }
}
