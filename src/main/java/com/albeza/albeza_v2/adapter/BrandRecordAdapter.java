/*
 * Fills one row per BrandRecordListRsBean.DataBean. The constructor hands the superclass the
 * item_brand_design_record_layout layout and a null data list. b then writes the device serial
 * number into a TextView and five other item fields into AutoHorizontalItemView right-hand texts.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.BrandRecordListRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2_ltb.R;
import m.b.a.q_2;
import m.b.a.r;

public class BrandRecordAdapter extends q_2<BrandRecordListRsBean.DataBean> {

    private Context context;
    public BrandRecordAdapter(Context context) {
        super(context, null, R.layout.item_brand_design_record_layout);
        this.context = context;
    }
    @Override
    public void b(r holder, int viewType, int position, final BrandRecordListRsBean.DataBean item) {
        TextView tvDevSn = (TextView) holder.A(R.id.tv_dev_sn);
        AutoHorizontalItemView autoDevType = (AutoHorizontalItemView) holder.A(R.id.auto_dev_type);
        AutoHorizontalItemView autoBrandDesgin = (AutoHorizontalItemView) holder.A(R.id.auto_brand_desgin);
        AutoHorizontalItemView autoAutoActivity = (AutoHorizontalItemView) holder.A(R.id.auto_auto_activity);
        AutoHorizontalItemView autoDesignTime = (AutoHorizontalItemView) holder.A(R.id.auto_design_time);
        AutoHorizontalItemView autoStatus = (AutoHorizontalItemView) holder.A(R.id.auto_status);

        // The serial number follows a fixed label, so a null sn appears as the text "null" through
        // string concatenation.
        tvDevSn.setText("设备SN号:" + item.getSn());
        autoDevType.setRightText(item.getHardwareModel());
        autoBrandDesgin.setRightText(item.getBrand());
        autoDesignTime.setRightText(item.getCreateTime());
        autoStatus.setRightText(item.getStatus());
        autoAutoActivity.setRightText(item.getActivityName());
    }



}
