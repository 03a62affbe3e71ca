/*
 * Reuses the parent goods list for a single goods type. newInstance fills the team_id, agentNo,
 * subType and intent_flag arguments, and getGoodsType overrides the parent's goods type with
 * "matter".
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Goods list of the "matter" goods type, subType 2 (会议门票). It lists and opens goods like
 * {@link DevDatesFragment}.
 */
@Route(path = "/fragment/MeetingTicketFragment")
public class MeetingTicketFragment extends DevDatesFragment {

    public static MeetingTicketFragment newInstance(String teamId, String agentNo, String subType) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        args.putString("subType", subType);
        // intent_flag is always an empty string for this list, whatever the caller passes.
        args.putString("intent_flag", "");
        MeetingTicketFragment fragment = new MeetingTicketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getGoodsType() {
        return "matter";
    }
}
