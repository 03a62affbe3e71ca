/*
 * Fills a merchant management row with the owner's name, a direct tag, the masked phone, the
 * merchant name, the hardware model, the activation time and the monthly and total trade volumes,
 * using "-" where a value is missing. Tapping the owner area calls the listener set through
 * setListener, except for direct merchants. cycleToText maps period codes to labels.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 商户管理 adapter
 */
public class MerchantManagerAdapter extends q_2<MerchantManagerListInfo.Data> {

    private Context context;

    public MerchantManagerAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_all);
        this.context = context;
    }

    /**
     * Maps "1" to "4" to the first through fourth period labels; any other input, null included,
     * returns an empty string.
     */
    private String cycleToText(String str){
        if ("1".equals(str)) {
            return "第一期";
        } else if ("2".equals(str)) {
            return "第二期";
        } else if ("3".equals(str)) {
            return "第三期";
        } else if ("4".equals(str)) {
            return "第四期";
        }
        return "";
    }


    @Override
    public void onBindItem(r h, int type, final int position, final MerchantManagerListInfo.Data data) {
        h.setText(R.id.tv_user_name, data.getUserName());                              //用户名称
        if ("1".equals(data.getDirectly())) {
            h.getView(R.id.tv_team_zs).setVisibility(View.VISIBLE);
        } else {
            h.getView(R.id.tv_team_zs).setVisibility(View.GONE);
        }
        h.setText(R.id.tv_phone_no, StrUtil.maskPhoneNumber(data.getOutMobileNo()));   //商户手机号
        h.setText(R.id.tv_commodity_name, data.getOutMerchantName());                  //商户名称
        h.setText(R.id.tv_is_repeat, StringUtils.isNotEmpty(data.getHardwareModel()) ? data.getHardwareModel() : "-");//硬件型号
        h.setText(R.id.tv_standard_time, TextUtils.isEmpty(data.getActiveTime()) ? "-" : data.getActiveTime());    //激活时间

        // Each volume is first truncated and stripped of trailing zeros, then formatted by
        // NumberUtils.formatAmount, then given the 元 suffix; an empty or null value shows "-".
        if (!TextUtils.isEmpty(data.getTransMonthCount())) {
            h.setText(R.id.tv_standard_number, NumberUtils.formatAmount(NumberUtils.truncateAndStripZeros(data.getTransMonthCount())) + "元"); //本月交易量
        } else {
            h.setText(R.id.tv_standard_number, "-");
        }

        if (!TextUtils.isEmpty(data.getTransCount())) {
            h.setText(R.id.tv_ljjyl_number, NumberUtils.formatAmount(NumberUtils.truncateAndStripZeros(data.getTransCount())) + "元");  //累计交易量
        } else {
            h.setText(R.id.tv_ljjyl_number, "-");
        }
        // Falls back to the invite code when the owner name is empty or null.
        h.setText(R.id.tv_move_name, TextUtils.isEmpty(data.getBelongUserName()) ? data.getInviteCode() : data.getBelongUserName());
        // The click does nothing beyond tracking when no listener is set or the merchant is direct
        // ("1"), and each path calls trackViewOnClick exactly once.
        h.getView(R.id.rl_ssfws).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    if ("1".equals(data.getDirectly())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    listener.onSubItemClick(position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Merchant status "0" replaces the activation time and both volumes with "-"; this must
        // stay after the lines that set those fields, or their values would overwrite it.
        if ("0".equals(data.getMerchantStatus())) {
            h.setText(R.id.tv_standard_time, "-");
            h.setText(R.id.tv_ljjyl_number, "-");
            h.setText(R.id.tv_standard_number, "-");
        }
    }

    /**
     * Null until setListener is called, and read when the owner area is tapped.
     */
    private OnSubItemClickListener listener;

    public interface OnSubItemClickListener {
        /**
         * @param position      item 位置
         */
        void onSubItemClick(int position,MerchantManagerListInfo.Data data);
    }

    public void setListener(OnSubItemClickListener listener) {
        this.listener = listener;
    }
}
