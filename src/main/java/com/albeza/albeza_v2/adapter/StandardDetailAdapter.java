/*
 * Binds one row of the standard-detail list. It shows a user name, a status badge whose text and
 * colors depend on the status code, and a progress bar. The bar's fill is the team transaction
 * amount as a percentage of the configured target, capped at 100.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SelectStandardScheduleDetailListRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 达标明细列表
 */

public class StandardDetailAdapter extends q_2<SelectStandardScheduleDetailListRsBean.DataBean.standardDetaBean> {

    private Context context;

    public StandardDetailAdapter(Context context) {
        super(context, null, R.layout.item_mark_standdetail_list);
        this.context = context;
    }

    @Override
    public void b(r holder,int viewType, int layoutPosition , final SelectStandardScheduleDetailListRsBean.DataBean.standardDetaBean dataBean) {
        if (dataBean == null) {
            // A null bean leaves the row unchanged.
            return;
        }

        TextView tv_title = (TextView) holder.A(R.id.tv_title);
        TextView itemValue = (TextView) holder.A(R.id.tv_value);
        ColorTextView ctv_top_flag3 = (ColorTextView) holder.A(R.id.ctv_top_flag3);
        TextView tv_progress_title = (TextView) holder.A(R.id.tv_progress_title);
        HopCustomizedProgressBar hcp_progress_values = (HopCustomizedProgressBar) holder.A(R.id.hcp_progress_values);

        //加粗字体的设定
        tv_title.getPaint().setFakeBoldText(true);
        tv_title.setText(dataBean.getUserName());
        String standardStatus = dataBean.getStandardStatus();//1 考核中 2 已达标 3 未达标
        // Each known code sets the badge text, text color and background color. Any other code
        // leaves the badge as the last bind left it.
        if("1".equals(standardStatus)){
            ctv_top_flag3.setCtvTitleText("考核中");
            ctv_top_flag3.setCtvTitleTextColor(context.getResources().getColor(R.color.color_FF791F));
            ctv_top_flag3.setCtvBackgroundColor(context.getResources().getColor(R.color.color_FFF0E7));
        }else if("2".equals(standardStatus)){
            ctv_top_flag3.setCtvTitleText("已达标");
            ctv_top_flag3.setCtvTitleTextColor(context.getResources().getColor(R.color.color_00C15A));
            ctv_top_flag3.setCtvBackgroundColor(context.getResources().getColor(R.color.color_D3FFE7));
        }else if("3".equals(standardStatus)){
            ctv_top_flag3.setCtvTitleText("未达标");
            ctv_top_flag3.setCtvTitleTextColor(context.getResources().getColor(R.color.color_9197A6));
            ctv_top_flag3.setCtvBackgroundColor(context.getResources().getColor(R.color.color_F7F8F9));
        }
        // The title shows the formatted target, while the bar text below shows the formatted
        // current amount.
        tv_progress_title.setText(dataBean.getTeamTransAmountConfigFormat());
        String totalRewardIncome = dataBean.getTeamTransAmount();
        String totalRewardIncomeValues = dataBean.getTeamTransAmountConfig();
        hcp_progress_values.setType(1);
        try {
            // With no positive target, the bar shows full at 100.
            float progressValues = 100;
            if(!StringUtils.isEmpty(totalRewardIncomeValues) && StringUtils.parseFloatOrDefault(totalRewardIncomeValues,0) > 0){
                // Example: an amount of 250 against a target of 1000 gives 25. An amount of 1500
                // gives 150, which the next check caps at 100.
                progressValues = (Float.parseFloat(totalRewardIncome)/Float.parseFloat(totalRewardIncomeValues))*100;
                if(progressValues > 100){
                    progressValues = 100;
                }
            }
            // If the amount is not a number, parseFloat throws first. The bar's count and text are
            // then not set on this bind.
            hcp_progress_values.setCurrentCount(progressValues);
            hcp_progress_values.setProgressText(dataBean.getTeamTransAmountFormat());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
