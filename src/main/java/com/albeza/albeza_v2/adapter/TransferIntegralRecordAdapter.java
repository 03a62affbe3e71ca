/*
 * Lists point transfer records from ListTransferIntegralRsBean.DataBean: b passes time, name,
 * invite code, phone and amount values to holder.j by view id and picks the title strings by
 * transfer direction. The detail button passes the row position to the OnDetailClickListener set
 * by setDetailListener and also reports the click to SensorsDataAutoTrackHelper.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TransferIntegralRecordAdapter extends m.b.a.q_2<ListTransferIntegralRsBean.DataBean> {
    private Context context;
    private OnDetailClickListener detailListener;

    public TransferIntegralRecordAdapter(Context context) {
        super(context, null, R.layout.item_integral_transfer_record_list);
        this.context = context;
    }

    @Override
    public void b(m.b.a.r holder, int type, final int position, ListTransferIntegralRsBean.DataBean data) {
        holder.j(R.id.tv_inte_lanchtime_value, data.getTransferTime());
        holder.j(R.id.tv_inte_nickname_value, data.getUserName());
        holder.j(R.id.tv_inte_invitecode_value, data.getInviteCode());
        holder.j(R.id.tv_inte_phone_value, data.getMobilePhone());
        // Example: an integral number of 50 is shown as "50积分".
        holder.j(R.id.tv_snnum_value,data.getIntegralNum()+"积分");

        // Only transType "IN" uses the initiator labels; "IN".equals is null-safe, so a null or
        // any other type falls through to the receiver labels.
        if ("IN".equals(data.getTransType())) {//转入
            holder.j(R.id.tv_inte_nickname_title, "发起人姓名");
            holder.j(R.id.tv_inte_invitecode_title, "发起人邀请码");
            holder.j(R.id.tv_inte_phone_title, "发起人手机号");
        } else {//转出
            holder.j(R.id.tv_inte_nickname_title, "接收人姓名");
            holder.j(R.id.tv_inte_invitecode_title, "接收人邀请码");
            holder.j(R.id.tv_inte_phone_title, "接收人手机号");
        }


        CustomButton ctbToDetail = holder.C(R.id.ctb_todetail);
        // The position is captured at bind time, and when no listener is set the click is only
        // tracked.
        ctbToDetail.setOnClickListener(v -> {
            if (detailListener!=null){
                detailListener.onDetailClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface OnDetailClickListener{
        void onDetailClick(int position);
    }

    public void setDetailListener(OnDetailClickListener listener){
        this.detailListener = listener;
    }
}
