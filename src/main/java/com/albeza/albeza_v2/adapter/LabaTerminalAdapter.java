/*
 * Shows each terminal as a row bound from two fields, its hardware model and its sn, with no click
 * handling.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class LabaTerminalAdapter extends q_2<ShowTerminalDetailRsBean.DataBean.Terminal> {

    private Context context;

    public LabaTerminalAdapter(Context context) {
        super(context, null, R.layout.item_active_laba_list);
        this.context = context;
    }

    @Override
    public void b(r holder, int position, int layoutPosition, ShowTerminalDetailRsBean.DataBean.Terminal terminal) {
        holder.j(R.id.tv_laba_name, terminal.getHardwareModel());
        holder.j(R.id.tv_laba_sn, terminal.getSn());
    }

}
