/*
 * Shows one text/value pair per leadingLineBean item, putting getText in tv_title and getValue in
 * tv_value.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class LeadingLineAdapter2 extends q_2<MarketShowListData.DataBean.TeamPurchaseExpandConfig.leadingLineBean> {
    private Context mContext;
    public LeadingLineAdapter2(Context context) {
        super(context, null, R.layout.item_leading_list);
        this.mContext = context;
    }

    @Override
    public void b(r holder, int viewType, final int position, MarketShowListData.DataBean.TeamPurchaseExpandConfig.leadingLineBean mData) {
        // A null item is skipped and its views are left as they were.
        if (mData == null) return;
        holder.j(R.id.tv_title, mData.getText());
        holder.j(R.id.tv_value, mData.getValue());
    }
}
