/*
 * Lists exchange persons in a picker. The items and the row layout go to the superclass, and each
 * bound row passes the person's user name to the holder with the tv_picker_name id.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

/**
 * One row per person to pick (the exchange persons of a points order), showing the name.
 */
public class PickerAdapter extends q_2<IntegralExchangeDeliverRsBean.Data> {

    public PickerAdapter(Context context, List<IntegralExchangeDeliverRsBean.Data> items, int layoutResId) {
        // Everything is handed to the superclass; this class keeps no state of its own.
        super(context, items, layoutResId);
    }

    @Override
    public void b(r holder, int viewType, int position, IntegralExchangeDeliverRsBean.Data item) {
        holder.j(R.id.tv_picker_name, item.getUserName());
    }
}
