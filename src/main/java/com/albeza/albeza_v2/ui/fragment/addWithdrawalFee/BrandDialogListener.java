/*
 * Fills in the content view of the bottom brand-choice dialog. It sets up the title and a ListView
 * backed by BrandChooseAdapter over channelList. It then attaches the row, close and confirm
 * listeners. Each of those listeners gets this object, so they share its fragment, channelList and
 * targetView.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.BrandChooseAdapter;
import com.albeza.albeza_v2.ui.view.CommomChooseBrandButtomDialog;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

class BrandDialogListener implements CommomChooseBrandButtomDialog.ContentViewListener {
    final OneClickAdddFragment fragment;
    /**
     * Raw list of channel entries; BrandConfirmClickListener casts its elements to ChannelListDTO.
     */
    final List channelList;
    /**
     * Receives the chosen channel's name as text and its code as tag on confirm.
     */
    final TextView targetView;

    BrandDialogListener(OneClickAdddFragment fragment, List channelList, TextView targetView) {
        this.fragment = fragment;
        this.channelList = channelList;
        this.targetView = targetView;
    }

    @Override
    public void onView(View view) {
        TextView closeBtn = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // Makes the title bold through its Paint instead of through a typeface.
        tvTitle.getPaint().setFakeBoldText(true);
        TextView confirmBtn = (TextView) view.findViewById(R.id.tv_ok);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        BrandChooseAdapter adapter = new BrandChooseAdapter(fragment.getContext());
        // The same channelList is given to the adapter's K and read by index on confirm, so row
        // positions and list indices must stay aligned.
        adapter.K(channelList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BrandItemClickListener(this, adapter));
        closeBtn.setOnClickListener(new CloseClickListener(this));
        confirmBtn.setOnClickListener(new BrandConfirmClickListener(this));
    }
}
