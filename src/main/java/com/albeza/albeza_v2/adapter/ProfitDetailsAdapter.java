/*
 * Binds one profit-detail entry per row of item_profit_statis_detils: service name, device serial,
 * creation time, an amount with trailing zeros stripped by NumberUtils, and a separate sign
 * symbol. As in the other q_2 subclasses, the per-row work happens in the overridden b method.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 收益明细列表适配器
 */

public class ProfitDetailsAdapter extends q_2<MyProfitDetailsInfo.ListBean> {
    private Context context;


    public ProfitDetailsAdapter(Context context) {
        super(context, null, R.layout.item_profit_statis_detils);
        this.context = context;
    }


    @Override
    public void b(r helper, int viewType, final int layoutPosition, final MyProfitDetailsInfo.ListBean data) {
        helper.j(R.id.tv_order, data.getServiceName());
        // Both branches set the serial row's visibility, so a recycled row never keeps the
        // previous entry's state. A null or empty serial hides the row.
        if (TextUtils.isEmpty(data.getSn())) {
            helper.A(R.id.rl_dev_sn).setVisibility(View.GONE);
        } else {
            helper.A(R.id.rl_dev_sn).setVisibility(View.VISIBLE);
        }
        helper.j(R.id.tv_dev_sn, data.getSn());
        helper.j(R.id.tv_time, data.getCreateTime());
        helper.j(R.id.tv_money, NumberUtils.stripTrailingZeros(data.getAmount()));
        TextView tv_money_jia = (TextView) helper.A(R.id.tv_money_jia);
        //标记交易类型(in=收入out=支出)
        String transType = data.getTransType();
        // "IN" gives "+" and "OUT" gives "-". Any other value, including null or lowercase, gives
        // a single space, so the sign slot is always overwritten on rebind.
        if ("IN".equals(transType)) {
            tv_money_jia.setText("+");
        } else if ("OUT".equals(transType)) {
            tv_money_jia.setText("-");
        } else {
            tv_money_jia.setText(" ");
        }
    }
}
