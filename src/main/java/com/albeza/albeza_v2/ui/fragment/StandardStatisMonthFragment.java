/*
 * Monthly tab of the standard counts. It fixes the MONTH date type, which makes
 * StandardStatisFragment listen on expMonthAdapterPostion, and relays bus events to that class.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.squareup.otto.Subscribe;

/**
 * 达标统计, 每月 (MONTH).
 */
public class StandardStatisMonthFragment extends StandardStatisFragment {

    public static StandardStatisMonthFragment newInstance(String teamId, String agentNo, String transType) {
        StandardStatisMonthFragment fragment = new StandardStatisMonthFragment();
        fragment.setArguments(arguments(teamId, agentNo, transType));
        return fragment;
    }

    @Override
    protected String getDateType() {
        return "MONTH";
    }

    /**
     * Receives every ReqEvent; handleReqEvent acts only on the two scope events.
     */
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        handleReqEvent(data);
    }
}
