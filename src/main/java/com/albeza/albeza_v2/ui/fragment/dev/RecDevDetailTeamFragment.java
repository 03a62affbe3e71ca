/*
 * Team purchase orders shown inside the received-device details screen. The page reuses
 * TeamPurchaseOrderFragment in full and changes only which tab strip is visible.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;

import com.albeza.albeza_v2.ui.fragment.orderdata.TeamPurchaseOrderFragment;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;

/**
 * 领设备 · 代理商订单: the team's purchase orders inside RecDevDetailsAct, whose own tab strip picks this page, so the
 * orders show under the compact tab bar.
 */
public class RecDevDetailTeamFragment extends TeamPurchaseOrderFragment {
    public static RecDevDetailTeamFragment newInstance() {
        RecDevDetailTeamFragment fragment = new RecDevDetailTeamFragment();
        // A throwaway parent instance is built only to borrow its argument bundle, so this page
        // starts exactly like newInstance(empty list, 0).
        fragment.setArguments(TeamPurchaseOrderFragment.newInstance(new ArrayList<>(), 0).getArguments());
        return fragment;
    }

    @Override
    public void initTabVisibility() {
        // Shows the compact atb_shipping_order strip and hides the sliding details_tab_layout.
        // rootView must already be inflated, or findViewById fails.
        rootView.findViewById(R.id.atb_shipping_order).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.details_tab_layout).setVisibility(View.GONE);
    }
}
