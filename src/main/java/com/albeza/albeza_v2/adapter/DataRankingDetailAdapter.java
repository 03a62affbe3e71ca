/*
 * Binds ranking detail rows: the constructor hands the item layout to the base class, and b calls
 * holder.j for six view ids with values from one DataRankingInfo.Data, the amount going through
 * NumberUtils first.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

/**
 * 排行榜详情Adapter
 */

public class DataRankingDetailAdapter extends m.b.a.q_2<DataRankingInfo.Data>  {

    private Context context;

    public DataRankingDetailAdapter(Context context) {
        super(context, null, R.layout.item_data_ranking_detail);
        this.context =context;
    }

    @Override
    public void b(m.b.a.r holder, int type, int position, DataRankingInfo.Data dataBean) {
        // A null item is skipped without touching the row's views.
        if (dataBean==null){
            return;
        }
        holder.j(R.id.tv_tdmc, dataBean.getUserName());
        // The amount goes through truncateAndStripZeros before formatWithGrouping, so grouping is
        // applied to the already shortened value.
        holder.j(R.id.tv_jyl, NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(dataBean.getTransAmount())));
        holder.j(R.id.tv_jhs, dataBean.getActiveNum());
        holder.j(R.id.tv_sbs, dataBean.getTerminalNum());
        holder.j(R.id.tv_xscg, dataBean.getOnlineNum());
        holder.j(R.id.tv_xzcy, dataBean.getUserNum());
    }
}
