/*
 * Monthly page of the transaction statistics: it keeps TransStatisFragment's arguments and request
 * handling, and supplies only the date type "MONTH".
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.squareup.otto.Subscribe;

/**
 * 交易统计, 每月 (MONTH).
 */
public class TransStatisMonthFragment extends TransStatisFragment {

    public static TransStatisMonthFragment newInstance(String teamId, String agentNo, String transType) {
        TransStatisMonthFragment fragment = new TransStatisMonthFragment();
        // The team, agent and transaction type go into the argument bundle, so Android restores
        // them when it re-creates the fragment.
        fragment.setArguments(arguments(teamId, agentNo, transType));
        return fragment;
    }

    @Override
    protected String getDateType() {
        return "MONTH";
    }

    @Subscribe
    public void onReqEvent(ReqEvent data) {
        // All request-event handling is inherited; this class only receives the bus event.
        handleReqEvent(data);
    }
}
