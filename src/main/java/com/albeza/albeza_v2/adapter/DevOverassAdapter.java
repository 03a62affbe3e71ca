/*
 * Binds one row of the terminal assessment results: serial number, delivery serial number, model,
 * receive and activation times, transaction count, settlement cycle and result. Two copy buttons
 * put the serial number or the delivery serial number on the clipboard through
 * CommonUtils.copyTextWithToast. When the hardware type is "4", the transaction count, settlement
 * cycle and result rows are hidden.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StatusTextUtil;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 终端考核结果列表
 */

public class DevOverassAdapter extends q_2<TerminalListPersonStandardEndRsBean.DataBean> {

    private Context context;

    public DevOverassAdapter(Context context) {
        super(context, null, R.layout.item_dev_mine_overass_layout);
        this.context = context;
    }

    @Override
    public void b(r holder,int viewType, int layoutPosition , final TerminalListPersonStandardEndRsBean.DataBean dataBean) {
        // A null bean returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (dataBean == null) {
            return;
        }

        TextView tv_dev_no = (TextView) holder.A(R.id.tv_dev_no);
      TextView  tv_dev_no_value = (TextView) holder.A(R.id.tv_dev_no_value);
        //添加粗体
        tv_dev_no.getPaint().setFakeBoldText(true);
        // Makes the serial-number label and its value draw as fake bold.
        tv_dev_no_value.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView autoDevName = (AutoHorizontalItemView) holder.A(R.id.auto_dev_name);
        AutoHorizontalItemView autoDevRksj = (AutoHorizontalItemView) holder.A(R.id.auto_dev_rksj);
        AutoHorizontalItemView autoDevJhsj = (AutoHorizontalItemView) holder.A(R.id.auto_dev_jhsj);
        AutoHorizontalItemView autoDevLjjyl = (AutoHorizontalItemView) holder.A(R.id.auto_dev_ljjyl);
        AutoHorizontalItemView autoDevKhjsdq = (AutoHorizontalItemView) holder.A(R.id.auto_dev_khjsdq);
        AutoHorizontalItemView autoDevKhjg = (AutoHorizontalItemView) holder.A(R.id.auto_dev_khjg);
        final AutoHorizontalItemView autoSendNum = (AutoHorizontalItemView)holder.C(R.id.auto_send_num);
        ImageView ivSendNoCopy = (ImageView)holder.C(R.id.iv_sendno_tocopy);
        // An empty delivery serial number is shown as "-".
        autoSendNum.setRightText(TextUtils.isEmpty(dataBean.getDeliverSn()) ? "-" : dataBean.getDeliverSn());
        ivSendNoCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Copies the text currently shown, not the bean value. An empty delivery number
                // therefore copies "-".
                CommonUtils.copyTextWithToast(context,autoSendNum.getRightText());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //设备型号
            autoDevName.setRightText(dataBean.getHardwareModel() );
        //入库时间
        autoDevRksj.setRightText(TextUtils.isEmpty(dataBean.getReceiveTime()) ? "-" : dataBean.getReceiveTime());
        /*硬件类型为4时隐藏[累计交易量]、[考核结算周期]、[考核结果]字段，否则显示*/
        if("4".equals(dataBean.getHardwareType())){
            // Only visibility changes here. The three hidden rows still get their text set further
            // down.
            autoDevLjjyl.setVisibility(View.GONE);
            autoDevKhjsdq.setVisibility(View.GONE);
            autoDevKhjg.setVisibility(View.GONE);
        }else{
            autoDevLjjyl.setVisibility(View.VISIBLE);
            autoDevKhjsdq.setVisibility(View.VISIBLE);
            autoDevKhjg.setVisibility(View.VISIBLE);
        }
        //激活时间
        autoDevJhsj.setRightText(dataBean.getActiveTime());
        //累计交易量
        autoDevLjjyl.setRightText("" + NumberUtils.formatWithGrouping(dataBean.getTransCount()));
        // The serial number comes straight from the bean, with no "-" fallback.
        tv_dev_no_value.setText(dataBean.getSn());

        //考核周期，取值后未使用
        String.valueOf(dataBean.getExamineCycle()).hashCode();

        //考核结算周期
        autoDevKhjsdq.setRightText(dataBean.getExamineName());
        //考核结果
        String standardStatus = dataBean.getStandardStatus();
        // The status code is turned into display text by StatusTextUtil. If the result is empty,
        // "-" is shown instead.
        String standardStatusValue = StatusTextUtil.getAuditStatusText(standardStatus);
        autoDevKhjg.setRightText(TextUtils.isEmpty(standardStatusValue) ? "-" : standardStatusValue);
        ImageView ivSnCopy = (ImageView)holder.A(R.id.iv_devno_tocopy);
        ivSnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Copies getSn() from the bean, not the text view's content.
                CommonUtils.copyTextWithToast(context,dataBean.getSn());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
