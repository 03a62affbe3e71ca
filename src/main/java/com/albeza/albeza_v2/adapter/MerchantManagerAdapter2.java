/*
 * Binds merchant rows: user name, a tag shown only when directly is "1", a masked phone number,
 * merchant name, hardware model, activation time, total transaction amount, assessment end time
 * and the owning user. Tapping the rl_ssfws area passes the position and item to an optional
 * OnExamineClickListener, and tracking is recorded afterwards.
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

/**
 * 类描述：商户管理的列表
 */
public class MerchantManagerAdapter2 extends m.b.a.q_2<MerchantManagerListInfo.Data> {

    private Context context;
    private OnExamineClickListener listener;

    public MerchantManagerAdapter2(Context ctx) {
        super(ctx, null, R.layout.item_mer_manager_exa_end);
        this.context = ctx;
    }

    /**
     * 将数字格式化成文字
     * @param examineCycle  1,2,3,4
     * @return  第一期 -第四期
     */
    private String formatExamineCycle(String examineCycle) {
        // Any other input, including null, yields the empty string.
        String text = "";
        if ("1".equals(examineCycle)) {
            text = "第一期";
        } else if ("2".equals(examineCycle)) {
            text = "第二期";
        } else if ("3".equals(examineCycle)) {
            text = "第三期";
        } else if ("4".equals(examineCycle)) {
            text = "第四期";
        }
        return text;
    }

    @Override
    public void b(m.b.a.r holder, int type, final int position, final MerchantManagerListInfo.Data item) {
        holder.j(R.id.tv_user_name, item.getUserName());

        // Visibility is set in both branches, so the tag depends only on this item.
        if ("1".equals(item.getDirectly())){
            holder.A(R.id.tv_team_zs).setVisibility(View.VISIBLE);
        }else{
            holder.A(R.id.tv_team_zs).setVisibility(View.GONE);
        }


        // Only the masked form of the phone number reaches the row.
        holder.j(R.id.tv_phone_no, StrUtil.maskPhoneNumber(item.getOutMobileNo()));
        holder.j(R.id.tv_commodity_name, item.getOutMerchantName());
        holder.j(R.id.tv_is_repeat, item.getHardwareModel());
        holder.j(R.id.tv_standard_time, item.getActiveTime());

        // A null or empty count shows "-". Otherwise the value is truncated and has its trailing
        // zeros stripped, then it is formatted with digit grouping and 元 is appended.
        if (!TextUtils.isEmpty(item.getTransCount())){
            holder.j(R.id.tv_ljjyl_number, NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(item.getTransCount()) ) + "元");
        }else{
            holder.j(R.id.tv_ljjyl_number, "-");
        }

        holder.j(R.id.tv_standard_number, !TextUtils.isEmpty(item.getExamineEndTime()) ? item.getExamineEndTime(): "-");
        // When the owning user name is empty, the invite code is shown in its place.
        holder.j(R.id.tv_move_name, TextUtils.isEmpty(item.getBelongUserName()) ? item.getInviteCode(): item.getBelongUserName());

        holder.A(R.id.rl_ssfws).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExamineClick(position, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public interface OnExamineClickListener {
        void onExamineClick(int position, MerchantManagerListInfo.Data item);
    }

    public void setOnExamineClickListener(OnExamineClickListener listener) {
        this.listener = listener;
    }
}
