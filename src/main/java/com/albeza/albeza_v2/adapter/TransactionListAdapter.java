/*
 * Shows transaction rows from TransListDayMonthRsBean with trade type, device model, SN, time and
 * amount. Each row also has an outgoing merchant name that, when present, opens the merchant
 * detail screen through ARouter. The transType field switches every row between the success form,
 * which shows the jump arrow, and the failure form, which adds the failure reason and a status
 * name looked up in transStatusLists. setTransType calls O after the change, while
 * setTransStatusLists only stores the list, so the list should be set before transType becomes
 * FAIL.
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

import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StatusTextUtil;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class TransactionListAdapter extends q_2<TransListDayMonthRsBean.DataBean.TransInfoListBean> {

    public interface TransactionItemClickListener {
        void onItemClick(TransListRsBean.DataBean info, int position);

        void onItemLongClick(TransListRsBean.DataBean info, int position);
    }

    private TransactionItemClickListener listener;
    /**
     * Defaults to SUCCESS; only the exact value FAIL selects the failure form, and any other value
     * is treated like success. It must not be null, since transType.equals is called on it.
     */
    private String transType = "SUCCESS";
    private List<SysDictMapInfo.DataDTO.InfoData> transStatusLists = new ArrayList<>();

    private Context context;
    public TransactionListAdapter(Context context) {
        super(context, null, R.layout.item_transaction_query_list);
        this.context = context;
    }

    public TransactionListAdapter(Context context, TransactionItemClickListener listener) {
        super(context, null, R.layout.item_transaction_query_list);
        this.context = context;
    }

    public List<SysDictMapInfo.DataDTO.InfoData> getTransStatusLists() {
        return transStatusLists;
    }

    public void setTransStatusLists(List<SysDictMapInfo.DataDTO.InfoData> transStatusLists) {
        this.transStatusLists = transStatusLists;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
        O();
    }

    @Override
    public void b(r holder, int itemViewType, int position, TransListDayMonthRsBean.DataBean.TransInfoListBean model) {

        if(model == null){
            return;
        }
        holder.j(R.id.tv_tans_type, model.getTradeType());
        holder.j(R.id.tv_merchinename_value, model.getHardwareModel()); //设备型号
        holder.j(R.id.tv_machinesn_value, model.getSn()); //激活SN号
        holder.j(R.id.tv_yq_jhjlzt_value, model.getTransTime()); //交易时间
        holder.j(R.id.tv_tans_type_total_amount ,NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(model.getAmount()))+"元"); //交易金额

        //下游商户
        ImageView mJumpIcon = holder.A(R.id.iv_array);
        RelativeLayout mDevData = holder.A(R.id.rl_dev_mer_name);
        TextView mDevNameValue = holder.A(R.id.tv_merchant_value);
        ImageView mDevNameIcon = holder.A(R.id.iv_dev_mer_name);
        // With no merchant name the row shows "-", the icon is hidden, and an earlier row's click
        // handler is removed, so a tap there reaches the list row.
        if (TextUtils.isEmpty(model.getOutMerchantName())) {
            mDevNameValue.setText("-");
            mDevNameIcon.setVisibility(View.GONE);
            mDevData.setOnClickListener(null);
            mDevData.setClickable(false);
        } else {
            mDevNameValue.setText(model.getOutMerchantName());
            mDevNameIcon.setVisibility(View.VISIBLE);
            mDevData.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("WrongConstant")
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The bundle carries merchantNo and sn from the model captured when this
                    // listener was created, so the detail screen opens for this row's merchant.
                    Bundle bundle = new Bundle();
                    //商家号
                    bundle.putString("merchantNo", model.getMerchantNo());
                    //激活sn
                    bundle.putString("sn", model.getSn());

                    ARouter.getInstance()
                            .build("/datasanalysis/MerchantManagerDetail")
                            .withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                            .with(bundle)
                            .navigation();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // 失败原因
        RelativeLayout rlTransReason = holder.A(R.id.rl_trans_reason);
        TextView tvTransReason = holder.A(R.id.tv_trans_fail_reason);

        //交易状态
        RelativeLayout rlTransStatus = holder.A(R.id.rl_trans_status);
        TextView tvTransStatus = holder.A(R.id.tv_trans_status_value);

        // In failure mode the jump arrow is hidden, so only success rows show the arrow next to
        // the merchant.
        if (transType.equals("FAIL")) {
            rlTransReason.setVisibility(View.VISIBLE);
            tvTransReason.setText(StringUtils.formatText(model.getTransMsg()));
            mJumpIcon.setVisibility(View.GONE);

            rlTransStatus.setVisibility(View.VISIBLE);
            // The status code is turned into a name with the list from setTransStatusLists; until
            // that is called, the list is the empty one created with the field.
            tvTransStatus.setText(StatusTextUtil.getDictName(getTransStatusLists(), model.getTransStatus()));
        } else {
            rlTransReason.setVisibility(View.GONE);
            mJumpIcon.setVisibility(View.VISIBLE);

            rlTransStatus.setVisibility(View.GONE);
        }

    }

    /**
     * 3、对外公共方法设置监听器
     */
    public void setOnItemClickListener(TransactionItemClickListener listener) {
        this.listener = listener;
    }

}
