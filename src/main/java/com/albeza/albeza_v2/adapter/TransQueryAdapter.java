/*
 * Binds one refund record per row: trade type, device model, SN, refund time, formatted amount,
 * and the owning merchant's name. When a merchant name is present, the merchant row becomes
 * clickable and opens the merchant detail route through ARouter, passing the merchant number and
 * SN in a Bundle. When the name is absent, the row shows "-" and is made inert. An
 * OnTransItemListener can be stored through its setter.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.launcher.ARouter;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 交易退款记录
 */
public class TransQueryAdapter extends q_2<TransListDayMonthRsBean.DataBean.TransInfoListBean> {
    private OnTransItemListener listener;
    private Context context;

    public TransQueryAdapter(Context context) {
        super(context, null, R.layout.item_transaction_refund_query_list);
        this.context = context;
    }

    @Override
    public void b(r viewHolder, int viewType, int layoutPosition, TransListDayMonthRsBean.DataBean.TransInfoListBean item) {
        //交易退款记录
        if (null == item) return;
        //交易类型
        viewHolder.j(R.id.tv_tans_type, item.getTradeType());
        viewHolder.j(R.id.tv_merchinename_value, item.getHardwareModel());//设备型号
        viewHolder.j(R.id.tv_machinesn_value, item.getSn());//硬件SN
        viewHolder.j(R.id.tv_yq_jhjlzt_value, item.getRefundTime());//退款时间
        // The amount goes through truncateAndStripZeros first and formatGroupedAmount second. The
        // 元 unit is appended only after formatting, so it never reaches NumberUtils.
        viewHolder.j(R.id.tv_tans_type_total_amount, NumberUtils.formatGroupedAmount(NumberUtils.truncateAndStripZeros(item.getAmount())) + "元");
        //所属商户
        RelativeLayout rl_dev_mer_name = viewHolder.A(R.id.rl_dev_mer_name);
        TextView tv_merchant_value = viewHolder.A(R.id.tv_merchant_value);
        ImageView iv_dev_mer_name = viewHolder.A(R.id.iv_dev_mer_name);
        // When there is no merchant name, both the click listener and clickability are cleared, so
        // no handler set on this row earlier stays active and the arrow is hidden.
        if (TextUtils.isEmpty(item.getOutMerchantName())) {
            tv_merchant_value.setText("-");
            iv_dev_mer_name.setVisibility(View.GONE);
            rl_dev_mer_name.setOnClickListener(null);
            rl_dev_mer_name.setClickable(false);
        } else {
            tv_merchant_value.setText(item.getOutMerchantName());
            iv_dev_mer_name.setVisibility(View.VISIBLE);
            rl_dev_mer_name.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The detail route receives merchantNo and sn under these keys. They are read
                    // at click time from the item captured when the row was bound.
                    Bundle bundle = new Bundle();
                    bundle.putString("merchantNo", item.getMerchantNo());
                    bundle.putString("sn", item.getSn());
                    // The two animations are passed as enter and exit transitions for the detail
                    // page.
                    ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail").withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle)
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * The callbacks take TransListRsBean.DataBean, a different type from the TransInfoListBean
     * rows this adapter binds.
     */
    public interface OnTransItemListener {
        void onItemClick(TransListRsBean.DataBean item, int position);

        void onItemLongClick(TransListRsBean.DataBean item, int position);
    }

    public void setOnTransItemListener(OnTransItemListener l) {
        this.listener = l;
    }
}
