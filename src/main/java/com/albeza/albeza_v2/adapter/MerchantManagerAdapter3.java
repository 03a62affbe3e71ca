/*
 * Renders merchant records into rows whose visible fields depend on transType, which is set
 * through setTransType or its alias setType. The four handled values are all merchants, unbound,
 * in progress and ended. Each bind first hides the brand, authentication and network-entry rows
 * and fills the shared fields, putting "-" in place of empty values. The branch for the current
 * mode then shows or hides the mode-specific row groups. Amounts are truncated, stripped of
 * trailing zeros, grouped and suffixed with 元. Tapping the service-provider row reaches the
 * registered listener only for merchants that are not direct.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

public class MerchantManagerAdapter3 extends q_2<MerchantManagerListInfo.Data> {
    private Context context;
    /**
     * Defaults to the all-merchants layout. b matches this value against four fixed literals, and
     * a value matching none of them leaves the mode-specific rows untouched.
     */
    String transType = "mer_manager_all";
    public interface OnMerchantItemClickListener {
        void onItemClick(int position, MerchantManagerListInfo.Data data);
    }

    private OnMerchantItemClickListener itemClickListener;

    /**
     * setItemClickListener and setOnMerchantItemClickListener have the same effect; the second
     * only delegates to the first.
     */
    public void setItemClickListener(OnMerchantItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnMerchantItemClickListener(OnMerchantItemClickListener itemClickListener) {
        setItemClickListener(itemClickListener);
    }

    public MerchantManagerAdapter3(Context context) {
        super(context, null, R.layout.item_mer_manager_independence_exa);
        this.context = context;
    }

    //考核周期对应的期次名称
    private String getExamineCycleName(String examineCycle) {
        // Maps cycle codes "1" to "4" to the period names 第一期 to 第四期. Because equals is called on
        // the literal, a null code is accepted and, like any other code, yields an empty string.
        return "1".equals(examineCycle) ? "第一期"
                : "2".equals(examineCycle) ? "第二期"
                : "3".equals(examineCycle) ? "第三期" : "4".equals(examineCycle) ? "第四期" : "";
    }

    @Override
    public void b(r holder, int viewType, final int position, final MerchantManagerListInfo.Data item) {
        // iv_sf is shown or hidden near the end of the bind, depending on whether the merchant is
        // direct.
        ImageView iv_sf = holder.A(R.id.iv_dev_mer_name);
        // These four rows start hidden on every bind. Only the unbound branch turns them back on,
        // so rows in other modes never keep them visible.
        holder.A(R.id.rl_brand_name).setVisibility(View.GONE); //品牌名称
        holder.A(R.id.rl_author_status).setVisibility(View.GONE); //认证状态
        holder.A(R.id.rl_income_type).setVisibility(View.GONE); //入网方式
        holder.A(R.id.rl_income_time).setVisibility(View.GONE); //入网日期

        holder.j(R.id.tv_user_name, item.getUserName());
        // A directly value of "1" marks a directly referred merchant. Any other value, including
        // null, hides the tag.
        if ("1".equals(item.getDirectly())) { //直推
            holder.A(R.id.tv_team_zs).setVisibility(View.VISIBLE);
        } else {
            holder.A(R.id.tv_team_zs).setVisibility(View.GONE);
        }

        holder.j(R.id.tv_phone_no, StrUtil.maskPhoneNumber(item.getOutMobileNo()));
        holder.j(R.id.tv_commodity_name,TextUtils.isEmpty(item.getOutMerchantName())?"-": item.getOutMerchantName());
        holder.j(R.id.tv_is_repeat, TextUtils.isEmpty(item.getHardwareModel())?"-":item.getHardwareModel());
        holder.j(R.id.tv_standard_time, TextUtils.isEmpty(item.getActiveTime())?"-":item.getActiveTime());
        holder.j(R.id.tv_hdmc, TextUtils.isEmpty(item.getActivityName())?"-":item.getActivityName());
        // A null or empty transCount becomes "-". Any other value goes through
        // truncateAndStripZeros, then formatWithGrouping, and then has 元 appended.
        if(!TextUtils.isEmpty(item.getTransCount())){
            holder.j(R.id.tv_ljjyl_number, NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(item.getTransCount())) + "元");
        }else {
            holder.j(R.id.tv_ljjyl_number, "-");
        }
        holder.j(R.id.tv_hdmc, item.getActivityName());

        // All-merchants mode shows activation time, this month's volume and cumulative volume, and
        // hides the four assessment rows.
        if (transType == "mer_manager_all") { //全部
            holder.A(R.id.rl_hdmc).setVisibility(View.GONE); //活动名称
            holder.A(R.id.rl_standard_time).setVisibility(View.VISIBLE); //激活时间
            holder.A(R.id.rl_the_month_trans).setVisibility(View.VISIBLE); //本月交易量
            holder.A(R.id.rl_ljjyl_number).setVisibility(View.VISIBLE); //累计交易元

            holder.A(R.id.rl_standard_number).setVisibility(View.GONE); //考核期次
            holder.A(R.id.rl_standard_money).setVisibility(View.GONE); //标准交易额
            holder.A(R.id.rl_dq_money).setVisibility(View.GONE); //当期交易额
            holder.A(R.id.rl_jzrq_time).setVisibility(View.GONE); //截止日期

            // One title view serves several labels. It reads 本月交易量 in this mode, 考核期次 in the
            // in-progress mode and 考核截止日 in the ended mode, so each branch sets it again.
            holder.j(R.id.tv_standard_number_title, "本月交易量");
            if(!TextUtils.isEmpty(item.getTransMonthCount())){
                holder.j(R.id.tv_the_month_trans, NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(item.getTransMonthCount())) + "元");
            }else {
                holder.j(R.id.tv_the_month_trans, "-");
            }


        } else if(transType=="mer_manager_unbound_tyep") {//未绑定
            holder.A(R.id.rl_hdmc).setVisibility(View.GONE); //活动名称
            holder.A(R.id.rl_standard_time).setVisibility(View.GONE); //激活时间
            holder.A(R.id.rl_the_month_trans).setVisibility(View.GONE); //本月交易量
            holder.A(R.id.rl_ljjyl_number).setVisibility(View.GONE); //累计交易元
            holder.A(R.id.rl_dev_name).setVisibility(View.GONE); //终端名称

            holder.A(R.id.rl_standard_number).setVisibility(View.GONE); //当期次数
            holder.A(R.id.rl_standard_money).setVisibility(View.GONE); //标准金额
            holder.A(R.id.rl_dq_money).setVisibility(View.GONE); //当期金额
            holder.A(R.id.rl_jzrq_time).setVisibility(View.GONE); //截止日期

            //未绑定
            holder.A(R.id.rl_brand_name).setVisibility(View.VISIBLE); //品牌名称
            // The authentication row and the declaration row each appear only when their status
            // string is non-empty. A missing status removes the whole row instead of showing a
            // blank value.
            holder.A(R.id.rl_author_status).setVisibility(TextUtils.isEmpty(item.getAcqAuthStatusStr())?View.GONE:View.VISIBLE); //认证状态
            holder.A(R.id.rl_author_repstatus).setVisibility(TextUtils.isEmpty(item.getAcqReportStatusStr())?View.GONE:View.VISIBLE); //申报状态
            holder.A(R.id.rl_income_type).setVisibility(View.VISIBLE); //入网方式
            holder.A(R.id.rl_income_time).setVisibility(View.VISIBLE); //入网日期

            holder.j(R.id.tv_brand_name,item.getChannelName());
            holder.j(R.id.tv_author_status,item.getAcqAuthStatusStr());
            holder.j(R.id.tv_author_repstatus,item.getAcqReportStatusStr());
            holder.j(R.id.tv_income_type,item.getIncomingMethod());
            holder.j(R.id.tv_income_time,item.getCreateTime());
        }else if(transType=="mer_manager_ing_tyep"){//执行中
            holder.A(R.id.rl_hdmc).setVisibility(View.VISIBLE); //活动名称
            holder.A(R.id.rl_standard_time).setVisibility(View.GONE); //激活时间
            holder.A(R.id.rl_the_month_trans).setVisibility(View.GONE); //本月交易量
            holder.A(R.id.rl_ljjyl_number).setVisibility(View.GONE); //累计交易元

            holder.A(R.id.rl_standard_number).setVisibility(View.VISIBLE); //当期次数
            holder.A(R.id.rl_standard_money).setVisibility(View.VISIBLE); //标准金额
            holder.A(R.id.rl_dq_money).setVisibility(View.VISIBLE); //当期金额
            holder.A(R.id.rl_jzrq_time).setVisibility(View.VISIBLE); //截止日期

            holder.j(R.id.tv_standard_number_title, "考核期次");

            holder.j(R.id.tv_standard_number, item.getExamineName()); // 当期期次
            // The target and current amounts use the same truncate, group and 元 formatting as the
            // volumes. A null or empty amount becomes "-".
            if(!TextUtils.isEmpty(item.getTargetTransAmount())){
                holder.j(R.id.tv_standard_money, NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(item.getTargetTransAmount())) + "元");
            }else {
                holder.j(R.id.tv_standard_money, "-");
            }
            if(!TextUtils.isEmpty(item.getTransAmount())){
                holder.j(R.id.tv_dq_money, NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(item.getTransAmount())) + "元");
            }else {
                holder.j(R.id.tv_dq_money, "-");
            }

            holder.j(R.id.tv_jzrq_time, TextUtils.isEmpty(item.getExamineEndTime())?"-":item.getExamineEndTime());
        }else if(transType=="mer_manager_end"){//截止
            holder.A(R.id.rl_hdmc).setVisibility(View.GONE); //活动名称
            holder.A(R.id.rl_standard_time).setVisibility(View.VISIBLE); //激活时间
            holder.A(R.id.rl_the_month_trans).setVisibility(View.GONE); //本月交易量
            holder.A(R.id.rl_ljjyl_number).setVisibility(View.VISIBLE); //累计交易元

            holder.A(R.id.rl_standard_number).setVisibility(View.GONE); //当期次数
            holder.A(R.id.rl_standard_money).setVisibility(View.GONE); //标准金额
            holder.A(R.id.rl_dq_money).setVisibility(View.GONE); //当期金额
            holder.A(R.id.rl_jzrq_time).setVisibility(View.VISIBLE); //截止日期
            holder.j(R.id.tv_standard_number_title, "考核截止日");

            holder.j(R.id.tv_standard_number, TextUtils.isEmpty(item.getExamineEndTime())?"-":item.getExamineEndTime());
            holder.j(R.id.tv_jzrq_time, TextUtils.isEmpty(item.getExamineEndTime())?"-":item.getExamineEndTime());
        }

        // Falls back to the invite code when the owning user's name is null or empty.
        if (!TextUtils.isEmpty(item.getBelongUserName())) {
            holder.j(R.id.tv_move_name, item.getBelongUserName());
        } else {
            holder.j(R.id.tv_move_name, item.getInviteCode());
        }
        // The service-provider icon is hidden for direct merchants, which matches the click rule
        // below that ignores taps for them.
        if ("1".equals(item.getDirectly())) {
            iv_sf.setVisibility(View.GONE);
        } else {
            iv_sf.setVisibility(View.VISIBLE);
        }


        //---事件绑定
        holder.A(R.id.rl_ssfws).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Forwards the tap only when a listener is set, the item is non-null and the
                // merchant is not direct. Every path, including the early returns, reports the
                // click to Sensors exactly once.
                if (itemClickListener != null) {
                    if(item==null){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if("1".equals(item.getDirectly())){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    itemClickListener.onItemClick(position, item);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * Only stores the value. Rows switch layout only when they are next bound, so callers must
     * trigger a rebind themselves.
     */
    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setType(String transType) {
        setTransType(transType);
    }
}
