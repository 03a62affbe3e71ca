/*
 * Binds merchant rows under assessment: user name, direct-subordinate badge, masked phone number,
 * merchant and hardware names, activity and assessment names, target and current transaction
 * amounts, current period end date and owning user. Taps on a row's rl_ssfws area go to the
 * registered OnMerchantClickListener with that row's position and bean, then to
 * SensorsDataAutoTrackHelper.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

public class MerchantExamineAdapter extends q_2<MerchantManagerListInfo.Data> {
    private Context context;
    private OnMerchantClickListener merchantClickListener;
    public MerchantExamineAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_exa_ing);
        this.context = context;
    }

    @Override
    public void b(r helper, int itemViewType, final int position, final MerchantManagerListInfo.Data bean) {
        helper.j(R.id.tv_user_name, bean.getUserName());
        //直属标志
        if("1".equals(bean.getDirectly())){
            // The badge shows only for the exact string "1" from getDirectly; null or any other
            // value takes the else branch.
            helper.A(R.id.tv_team_zs).setVisibility(View.VISIBLE);
        }else{
            helper.A(R.id.tv_team_zs).setVisibility(View.GONE);
        }
        //遮盖电话号码
        String outMobileNo = bean.getOutMobileNo();
        // The number is passed through StrUtil.maskPhoneNumber, and only its result is displayed.
        helper.j(R.id.tv_phone_no, StrUtil.maskPhoneNumber(outMobileNo));
        //商户名称
        helper.j(R.id.tv_commodity_name, bean.getOutMerchantName());
        //机具型号
        helper.j(R.id.tv_is_repeat, bean.getHardwareModel());
        //活动名称
        helper.j(R.id.tv_hdmc, bean.getActivityName());
        //认标名称
        helper.j(R.id.tv_standard_number, bean.getExamineName());

        // Both amounts follow the same path. Null or empty shows "-". Otherwise the string goes
        // through NumberUtils.truncateAndStripZeros, then formatWithGrouping, and gets the 元
        // suffix.
        if (!TextUtils.isEmpty(bean.getTargetTransAmount())){
            //当前标准
            String currentTargetStr = NumberUtils.truncateAndStripZeros(bean.getTargetTransAmount());
            helper.j(R.id.tv_standard_money, NumberUtils.formatWithGrouping(currentTargetStr)+"元");
        } else {
            helper.j(R.id.tv_standard_money, "-");
        }
        if (!TextUtils.isEmpty(bean.getTransAmount())) {
            //当前期标准
            String currentAmountStr =  NumberUtils.truncateAndStripZeros(bean.getTransAmount());
            helper.j(R.id.tv_dq_money, NumberUtils.formatWithGrouping(currentAmountStr)+"元");
        } else {
            helper.j(R.id.tv_dq_money, "-");
        }
        // Defaults to "-" so an empty end time never leaves the field blank.
        String endTime = "-";
        if (!TextUtils.isEmpty(bean.getExamineEndTime())){
            //当前期止日-当前期截止时间
            endTime =bean.getExamineEndTime();
        }
        helper.j(R.id.tv_jzrq_time, endTime);// 当前期止日

        //归属用户没有名字时展示邀请码
        if(TextUtils.isEmpty(bean.getBelongUserName())){
            // When the owning user has no name, the invite code is shown in the same field
            // instead.
            helper.j(R.id.tv_move_name, bean.getInviteCode());
        }else {
            helper.j(R.id.tv_move_name, bean.getBelongUserName());
        }
        // position and bean are final captures from this bind; the listener is read at tap time,
        // so one set later still receives clicks.
        helper.A(R.id.rl_ssfws).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(merchantClickListener != null) {
                    merchantClickListener.onMerchantClick(position, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
    /**
     * Maps the period numbers "1" to "4" to their Chinese ordinal labels; any other value,
     * including null, gets no label.
     */
    private String formatExamineCycle(String periodNo) {
        // 实现期次号到第几期的转换逻辑
        //考核周期/ 期次号
        if ("1".equals(periodNo)) {
            return "第一期";
        } else if ("2".equals(periodNo)) {
            return "第二期";
        } else if ("3".equals(periodNo)) {
            return "第三期";
        } else if ("4".equals(periodNo)) {
            return "第四期";
        }
        return "";
    }

    public void setOnMerchantClickListener(OnMerchantClickListener listener) {
        this.merchantClickListener = listener;
    }

    public interface OnMerchantClickListener {
        void onMerchantClick(int position, MerchantManagerListInfo.Data bean);
    }
}
