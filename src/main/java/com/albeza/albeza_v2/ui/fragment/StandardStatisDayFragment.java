/*
 * Daily tab of the standard counts. It fixes the DAY date type, which also makes
 * StandardStatisFragment listen on expDayAdapterPostion, and relays bus events to that class.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.squareup.otto.Subscribe;

/**
 * 达标统计, 每日 (DAY).
 */
public class StandardStatisDayFragment extends StandardStatisFragment {

    public static StandardStatisDayFragment newInstance(String teamId, String agentNo, String transType) {
        StandardStatisDayFragment fragment = new StandardStatisDayFragment();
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
