/*
 * Binds selectable options to rows that show each option's value. A checked option passes
 * color_0182FF for tv_dataName and shows the selected marker; an unchecked one passes color_9197A6
 * and hides the marker. Selection lives on each OptionTypeInfo, and the adapter only reads
 * isChecked.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

import java.util.List;

/**
 * @description: 可选类型适配器3
 */
public class OptionTypeAdapter3 extends q_2<OptionTypeInfo> {
    public OptionTypeAdapter3(Context mContext, List<OptionTypeInfo> list, int layout) {
        super(mContext, list, layout);
    }


    @Override
    public void b(r viewHolder, int viewType, int position, OptionTypeInfo item) {
        boolean isChecked = item.isChecked();
        TextView tvName = (TextView) viewHolder.A(R.id.tv_dataName);
        tvName.setText(item.getValue());

        ImageView ivIcon = (ImageView) viewHolder.A(R.id.iv_data_icon);//选中的标记

        // Both branches set the colour and the icon visibility, so a row rebound with another item
        // shows only that item's state. GONE also frees the icon's space.
        if (isChecked) {
            viewHolder.q(R.id.tv_dataName, D().getResources().getColor(R.color.color_0182FF));
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.q(R.id.tv_dataName, D().getResources().getColor(R.color.color_9197A6));
            ivIcon.setVisibility(View.GONE);
        }


    }

}
