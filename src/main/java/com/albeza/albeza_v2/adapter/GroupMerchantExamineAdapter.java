/*
 * Fills each card of a team assessment list. A card shows the user name, a badge when directly is
 * "1", a colored status tag, the phone number, a variable list of outside-merchant rows and five
 * label/value lines about the activity and its targets. Merchant rows are inflated from a child
 * layout into a container that is emptied first, so a recycled card never keeps rows from an
 * earlier item. Tapping a merchant row either shows a toast or opens the merchant detail screen
 * for a result. Most empty text fields fall back to "--".
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.launcher.ARouter;

import m.b.a.q_2;
import m.b.a.r;

public class GroupMerchantExamineAdapter extends q_2<GetGroupMerchantListInfo.Data> {

    private MerchantClickListener listener;
    private Context context;

    public void setListener(MerchantClickListener listener) {
        this.listener = listener;
    }

    public GroupMerchantExamineAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_combination_exa);
        this.context = context;
    }

    @Override
    public void b(r holder, int position, int layoutPosition, final GetGroupMerchantListInfo.Data data) {
        holder.j(R.id.tv_user_name, data.getMerchantUserName());
        // Comparing against the literal means a null flag takes the hidden-badge branch instead of
        // throwing.
        if ("1".equals(data.getDirectly())){
            holder.A(R.id.tv_team_zs).setVisibility(View.VISIBLE);
        }else {
            holder.A(R.id.tv_team_zs).setVisibility(View.GONE);
        }
        TextView tv_exa_status = holder.A(R.id.tv_exa_status);
        // 考核状态(0-未开始 1-考核中 2-已达标 3-未达标)
        applyStatusStyle(tv_exa_status,data.getStandardStatus());
        // Unlike the other fields, an empty phone number shows as an empty string, not "--".
        holder.j(R.id.tv_phone_no, !TextUtils.isEmpty(data.getMobileNo())?data.getMobileNo():"");
        LinearLayout ll_out_merchant_name = holder.A(R.id.ll_out_merchant_name);
        View view_out_merchant_name = holder.A(R.id.view_out_merchant_name);
        // A null or empty merchant list hides both the container and its divider view. It also
        // clears any rows left from a previous item.
        if (data.getMerchantList()!=null&&data.getMerchantList().size()>0){
            ll_out_merchant_name.setVisibility(View.VISIBLE);
            view_out_merchant_name.setVisibility(View.VISIBLE);
            ll_out_merchant_name.removeAllViews();
            for (int i=0;i<data.getMerchantList().size();i++){
                // Declared final so each row's click listener captures its own merchant entry.
                final GetGroupMerchantListInfo.Data.MerchantList merchantList = data.getMerchantList().get(i);
                // The container is passed as parent so the child's layout params resolve.
                // attachToRoot is false, so the view is added explicitly at the end of each pass,
                // and rows appear in list order.
                View view = LayoutInflater.from(context).inflate(R.layout.item_mer_manager_combination_exa_child, ll_out_merchant_name, false);
                RelativeLayout rl_out_merchant_name =  view.findViewById(R.id.rl_out_merchant_name);
                ImageView iv_out_merchant_name = view.findViewById(R.id.iv_out_merchant_name);
                iv_out_merchant_name.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                TextView tv_out_merchant_name = view.findViewById(R.id.tv_out_merchant_name);
                tv_out_merchant_name.setText( !TextUtils.isEmpty(merchantList.getOutMerchantName())?merchantList.getOutMerchantName():"--");
                TextView tv_hardware_model = view.findViewById(R.id.tv_hardware_model);
                tv_hardware_model.setText(!TextUtils.isEmpty(merchantList.getHardwareModel())?merchantList.getHardwareModel():"--");
                rl_out_merchant_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SuppressLint("WrongConstant")
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Navigation needs both the outside merchant name and the merchant number.
                        // If either is missing, a toast says the merchant was migrated and cannot
                        // be viewed.
                        if (TextUtils.isEmpty(merchantList.getOutMerchantName())||TextUtils.isEmpty(merchantList.getMerchantNo())){
                            ToastUtils.showToast("商户已迁移，不能查看");
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("merchantNo", merchantList.getMerchantNo());
                            bundle.putString("sn", merchantList.getSn());
                            // The cast requires the adapter's context to be an Activity, or a
                            // ClassCastException is thrown. That activity receives the result for
                            // request code 5101. The bundle carries merchantNo and sn.
                            ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail").with(bundle).navigation(((Activity) context),5101);
                        }
                        // The click is reported to analytics after either branch, including the
                        // toast case.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ll_out_merchant_name.addView(view);
            }
        }else {
            ll_out_merchant_name.setVisibility(View.GONE);
            view_out_merchant_name.setVisibility(View.GONE);
            ll_out_merchant_name.removeAllViews();
        }
        TextView tv_combination_examine_title = holder.A(R.id.tv_combination_examine_title);
        //活动名称
        AutoHorizontalItemView auto_combination_examine_hdmc = holder.A(R.id.auto_combination_examine_hdmc);
        //团队考核标准
        AutoHorizontalItemView auto_combination_examine_standard_number = holder.A(R.id.auto_combination_examine_standard_number);
        AutoHorizontalItemView auto_combination_examine_standard_money = holder.A(R.id.auto_combination_examine_standard_money);
        AutoHorizontalItemView auto_combination_examine_dq_money = holder.A(R.id.auto_combination_examine_dq_money);
        //结束时间
        AutoHorizontalItemView auto_combination_examine_jzrq_time = holder.A(R.id.auto_combination_examine_jzrq_time);
        // Five label/value lines show the activity name, the assessment standard name, the target
        // transaction amount, the current amount and the end time. Each falls back to "--" when
        // empty.
        auto_combination_examine_hdmc.setRightText(!TextUtils.isEmpty(data.getActivityName())?data.getActivityName():"--");
        auto_combination_examine_standard_number.setRightText(!TextUtils.isEmpty(data.getExamineName())?data.getExamineName():"--");
        auto_combination_examine_standard_money.setRightText(!TextUtils.isEmpty(data.getTargetTransAmount())?data.getTargetTransAmount():"--");
        auto_combination_examine_dq_money.setRightText(!TextUtils.isEmpty(data.getTransAmount())?data.getTransAmount():"--");
        auto_combination_examine_jzrq_time.setRightText(!TextUtils.isEmpty(data.getExamineEndTime())?data.getExamineEndTime():"--");

    }

    /**
     * Maps status "0" to "3" to a text color, a rounded background and a label: not started, in
     * assessment, reached and not reached. Any other value, null included, sets the text to a
     * single space. It also leaves color and background as they were, so a recycled view keeps its
     * earlier style.
     */
    public void applyStatusStyle(TextView tv, String statusId) {
        String text;
        // 考核状态(0-未开始 1-考核中 2-已达标 3-未达标)
        if ("0".equals(statusId)) {
            tv.setTextColor(context.getResources().getColor(R.color.color_999999));
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_999999));
            text = "未开始";
        } else if ("1".equals(statusId)) {
            tv.setTextColor(context.getResources().getColor(R.color.color_FF9C39));
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_ff9900));
            text = "考核中";
        } else if ("2".equals(statusId)) {
            tv.setTextColor(context.getResources().getColor(R.color.color_00C15A));
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_d3ffe7));
            text = "已达标";
        } else if ("3".equals(statusId)) {
            tv.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_ed4143));
            text = "未达标";
        } else {
            text = " ";
        }
        tv.setText(text);
    }
    public interface MerchantClickListener {
        void onMerchantClick(int position, GetGroupMerchantListInfo.Data data);
    }
}
