/*
 * Binds each points-record entry into a row of item_integral_details_list: the record number, a
 * signed amount whose sign and text color follow the record's type, and three label/value rows for
 * the reason, the time and the related order number. The adapter extends q_2, passing the context,
 * a null second argument and the layout id to its constructor, and does all per-row work in the
 * overridden b method.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.albeza.shop_library.view.HorizontalItemView;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 积分明细列表 adapter
 */

public class IntegralRecordAdapter extends q_2<ListIntegralRecordRsBean.DataBean> {
    /**
     * Context kept from the constructor; the binding code here does not read it.
     */
    private Context context;
    private RecordClickListener listener;


    public IntegralRecordAdapter(Context context) {
        super(context, null, R.layout.item_integral_details_list);
        this.context = context;
    }

    public IntegralRecordAdapter(Context context, RecordClickListener itemClickListener) {
        super(context, null, R.layout.item_integral_details_list);
        this.context = context;
    }


    @Override
    public void b(r helper, int viewType, final int layoutPosition, final ListIntegralRecordRsBean.DataBean record) {
        helper.j(R.id.tv_tv_mxbh_value, record.getRecordNo());
        TextView tvBalance = (TextView) helper.C(R.id.tv_list_intagral_value);
        // Only the exact uppercase type "IN" counts as income, and any other value, including null
        // or lowercase, takes the "-" branch. For example, type "IN" with num 20 shows "+20",
        // while type "in" with num 20 shows "-20".
        if ("IN".equals(record.getType())) {
            helper.j(R.id.tv_list_intagral_value, "+" + record.getNum());
            tvBalance.setText("+" + record.getNum());
            tvBalance.setTextColor(Color.parseColor("#ED4143"));
        } else {
            tvBalance.setText("-" + record.getNum());
            tvBalance.setTextColor(Color.parseColor("#36C572"));
        }


        // Each HorizontalItemView shows the raw getter value as its right-hand text, with no null
        // or empty check here.
        HorizontalItemView hiv_integral_change_ression_value = helper.C(R.id.hiv_integral_change_ression_value);
        hiv_integral_change_ression_value.setRightText(record.getServiceTypeName());

        HorizontalItemView hiv_integral_change_time_value = helper.C(R.id.hiv_integral_change_time_value);
        hiv_integral_change_time_value.setRightText(record.getCreateTime());


        HorizontalItemView hiv_integral_associate_orderno_value = helper.C(R.id.hiv_integral_associate_orderno_value);
        hiv_integral_associate_orderno_value.setRightText(record.getServiceOrderNo());

    }

    /**
     * Only stores the listener; nothing in this adapter calls it.
     */
    public void setListener(RecordClickListener listener) {
        this.listener = listener;
    }

    /**
     * 记录点击事件
     */
    public interface RecordClickListener {
        void onRecordClick(TransListRsBean.DataBean record, int position);
    }

}
