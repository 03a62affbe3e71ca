/*
 * Lists delivery options, each row with its mode name, its freight text and a checkbox marking the
 * chosen one. While selectedPosition is −1 the first row is checked; after setSelectedPosition
 * stores another index, only that row is checked. setSelectedPosition itself does not redraw, so
 * the caller must refresh the list for the checks to move.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2_ltb.R;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

public class DispatchTypeAdapter extends CommonAdapter<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> {
    private int selectedPosition = -1;

    public DispatchTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dev_dispat_ching;
    }

    @Override
    public void convert(final CommonViewHolder holder, BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean model, final int position) {

        TextView tvDispatName = holder.getView(R.id.tv_dispat_name);
        TextView tvDispatType = holder.getView(R.id.tv_dispat_type);
        CheckBox checkBox = holder.getView(R.id.cb_select_check);

        tvDispatName.setText(model.getDistributionMode());
        tvDispatType.setText(model.getFreightCharges());

        // Every branch sets the checkbox to true or false, so its state comes only from this
        // position and the stored selection.
        if (selectedPosition == -1) {
            if (position == 0) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            if (position == selectedPosition) {
                checkBox.setChecked(true);
            } else {

                checkBox.setChecked(false);
            }
        }

    }

    /**
     * Returns −1 while the first row is checked by default, not 0, so callers must treat −1 as the
     * first option.
     */
    public int getSelectedPositiond() {
        return selectedPosition;
    }

    public void setSelectedPosition(int item) {
        this.selectedPosition = item;
    }
}
