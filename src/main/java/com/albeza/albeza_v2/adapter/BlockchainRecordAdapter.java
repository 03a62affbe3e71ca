/*
 * Shows blockchain upload records, each with its chain transaction id and creation time. A tap on
 * the id container is forwarded to an OnItemClickListener with the row position and bean. The
 * listener field is read inside the click callback at tap time, so a listener set after binding
 * still receives taps.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 区块链上传记录列表
 */
public class BlockchainRecordAdapter extends q_2<AccountChainListRsBean.DataBean> {
    private Context context;

    public BlockchainRecordAdapter(Context context) {
        super(context, null, R.layout.item_blockchain_record_list);
        this.context = context;
    }

    @Override
    public void b(r holder, final int viewType, final int layoutPosition, final AccountChainListRsBean.DataBean bean) {
        holder.j(R.id.tv_blockchain_trade_id_value, bean.getChainTxId());
        holder.j(R.id.tv_blockchain_trade_time_value, bean.getCreateTime());

        // The anonymous listener captures layoutPosition and bean as final values, so a tap
        // reports the position and bean given to this particular call of b.
        RelativeLayout rl_blockchain_record_id_container = (RelativeLayout) holder.C(R.id.rl_blockchain_record_id_container);
        rl_blockchain_record_id_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(layoutPosition,bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * This stays null until setOnItemClickListener is called; taps before that are only tracked
     * and reach no listener.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener {

        void onItemClick( int position, AccountChainListRsBean.DataBean bean);
    }
}
