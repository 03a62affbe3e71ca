/*
 * Feeds each leadingLineBean's text and value to the tv_title and tv_value cells of its row; null
 * items are skipped.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2_ltb.R;

public class LeadingLineAdapter extends m.b.a.q_2<HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.leadingLineBean> {

    private Context context;

    public LeadingLineAdapter(Context ctx) {
        super(ctx, null, R.layout.item_leading_list);
        this.context = ctx;
    }

    @Override
    public void b(m.b.a.r holder, int type, int position, HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.leadingLineBean item) {
        // A null item leaves that row's views untouched.
        if (item == null){
            return;
        }
        holder.j(R.id.tv_title,item.getText());
        holder.j(R.id.tv_value,item.getValue());
    }



}
