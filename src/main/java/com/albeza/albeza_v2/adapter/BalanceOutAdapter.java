/*
 * Binds each balance-transfer-out record to an item_balance row: account type name, amount passed
 * through AmountFormatter.format, creation time and payment type. The account icon is picked by
 * StatusTextUtil.getAccountIcon from the record's account type value, not from the displayed type
 * name, so the icon and text come from two separate fields of the record.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.util.StatusTextUtil;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 余额转出
 */

public class BalanceOutAdapter extends q_2<BalanceOutListRsBean.DataBean.ListBean> {

    private Context context;

    public BalanceOutAdapter(Context context) {
        super(context, null, R.layout.item_balance);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, final int layoutPosition, final BalanceOutListRsBean.DataBean.ListBean data) {
        holder.j(R.id.tv_account_tx, data.getAccountTypeName());
        holder.j(R.id.tv_money_tx, AmountFormatter.format(data.getAmount()));
        holder.j(R.id.tv_time, data.getCreateTime());
        holder.j(R.id.tv_tixian_type, data.getPayType());

        holder.r(R.id.iv_account_tx, StatusTextUtil.getAccountIcon(data.getAccountTypeValue()));
    }
}
