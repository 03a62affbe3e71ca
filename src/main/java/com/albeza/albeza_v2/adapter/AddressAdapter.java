/*
 * Binds receiving-address rows: receiver, phone, address text, a default label, and an edit button
 * whose tap goes to the listener given to the constructor.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

public class AddressAdapter extends CommonAdapter<AddressInfo.DataBean> {

    private OnAddressEditListener listener;

    /**
     * The listener is called without a null check, so it must be non-null before any edit button
     * is tapped.
     */
    public AddressAdapter(Context context, OnAddressEditListener onViewClick) {
        super(context);
        listener = onViewClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receving_address;
    }

    @Override
    public void convert(CommonViewHolder holder, AddressInfo.DataBean bean, int position) {
        holder.setText(R.id.tv_address_name, bean.getReceiver());
        holder.setText(R.id.tv_address_phone, bean.getReceiverPhone());
        holder.setText(R.id.tv_address_content, bean.getAddress());
        // TextUtils.equals accepts null, so only a flag of exactly "1" shows the default label;
        // null or any other value hides it.
        holder.setVisibility(R.id.tv_default, TextUtils.equals("1", bean.getBeDefault()) ? View.VISIBLE : View.GONE);

        holder.getView(R.id.tv_address_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Passes the tapped edit view and the bean bound to this row.
                listener.onEditClick(v, bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface OnAddressEditListener {
        void onEditClick(View v, AddressInfo.DataBean bean);
    }
}
