/*
 * Lists income lines by service type, with each amount formatted by AmountFormatter and followed
 * by 元. Row 0 is styled as a header with color_333333 text, bold on both views and a 17 amount.
 * Every other row uses size 15, color_48526A and non-bold text on both views.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2_ltb.R;
import m.b.a.q_2;
import m.b.a.r;

public class ProfitAdapter extends q_2<CurrentmonthincomeRsBean.DataBean> {
    private Context context;

    public ProfitAdapter(Context context) {
        super(context, null, R.layout.item_profit);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, final int position,
                         final CurrentmonthincomeRsBean.DataBean itemGood) {
        TextView tv_profit = (TextView) holder.A(R.id.tv_profit);
        TextView tv_profit_money = (TextView) holder.A(R.id.tv_profit_money);
        tv_profit.setText(itemGood.getServiceTypeName());
        tv_profit_money.setText(AmountFormatter.format(itemGood.getAmount())+"元");
        // Both branches set colour and bold on both views. tv_profit's size is set only in the
        // else branch, so at row 0 it keeps whatever size the view already had.
        if (position == 0) {
            tv_profit.setTextColor(context.getResources().getColor(R.color.color_333333));
            // TextView.setTextSize(float) interprets the value as scaled pixels (sp).
            tv_profit_money.setTextSize(17);
            tv_profit_money.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv_profit.getPaint().setFakeBoldText(true);
            tv_profit_money.getPaint().setFakeBoldText(true);
        } else {
            tv_profit_money.setTextSize(15);
            tv_profit.setTextSize(15);
            tv_profit.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tv_profit_money.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tv_profit.getPaint().setFakeBoldText(false);
            tv_profit_money.getPaint().setFakeBoldText(false);
        }

    }
}
