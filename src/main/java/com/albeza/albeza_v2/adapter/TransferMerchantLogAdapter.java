/*
 * Binds merchant transfer-log entries into rows of item_mer_transfer_manage_dir: merchant name,
 * direction, previous and new partner, time, one inflated sub-row per serial number, and an
 * optional level row. Each text falls back to "" when its getter returns null or empty. The level
 * row can appear only for package flavors that PackageFlavorChecker accepts, and only when the
 * entry has a level name.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TransferMerchantLogBean;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 商户划拨日志adapter
 */

public class TransferMerchantLogAdapter extends q_2<TransferMerchantLogBean.Data> {
    private Context context;

    /**
     * Reassigned to the current row's container on every bind, so afterwards it refers to the row
     * bound last, not to any particular entry.
     */
    private LinearLayout forecastLayout;


    public TransferMerchantLogAdapter(Context context) {
        super(context, null, R.layout.item_mer_transfer_manage_dir);
        this.context = context;
    }


    @Override
    public void b(r helper, int viewType, int layoutPosition, TransferMerchantLogBean.Data dataBean) {
        TextView tv_mer_name = helper.A(R.id.tv_mer_name);
        TextView tv_dir_direction = helper.A(R.id.tv_dir_direction);
        TextView tv_dir_before_partner = helper.A(R.id.tv_dir_before_partner);
        TextView tv_dir_after_partner = helper.A(R.id.tv_dir_after_partner);
        TextView tv_dir_time = helper.A(R.id.tv_dir_time);
        forecastLayout = helper.A(R.id.forecast_layout);
        RelativeLayout rl_profit_proportion = helper.A(R.id.rl_profit_proportion);
        TextView tv_profit_proportion = helper.A(R.id.tv_profit_proportion);

        tv_mer_name.setText(!TextUtils.isEmpty(dataBean.getOutMerchantName()) ? dataBean.getOutMerchantName() : "");
        tv_dir_direction.setText(!TextUtils.isEmpty(dataBean.getDirection()) ? dataBean.getDirection() : "");
        tv_dir_before_partner.setText(!TextUtils.isEmpty(dataBean.getFromUserName()) ? dataBean.getFromUserName() : "");
        tv_dir_after_partner.setText(!TextUtils.isEmpty(dataBean.getToUserName()) ? dataBean.getToUserName() : "");
        tv_dir_time.setText(!TextUtils.isEmpty(dataBean.getOperatorTime()) ? dataBean.getOperatorTime() : "");
        List<String> sn = dataBean.getSn();
        // The container is cleared in both branches before rows are added, so a recycled row never
        // keeps serials from an earlier entry, and a null or empty sn leaves it empty. For
        // example, sn ["S1", "S2"] produces two forecast_mer_transfer_dir_item rows.
        if (sn != null && sn.size() > 0) {
            forecastLayout.removeAllViews();
            for (int i = 0; i < sn.size(); i++) {
                // Inflating against the container with attachToRoot false gives the item the
                // container's layout params and leaves attaching it to the addView call.
                View forecastView = LayoutInflater.from(context).inflate(
                        R.layout.forecast_mer_transfer_dir_item, forecastLayout, false);
                TextView tv_sn = forecastView.findViewById(R.id.tv_sn);
                tv_sn.setText(sn.get(i));
                forecastLayout.addView(forecastView);
            }
        } else {
            forecastLayout.removeAllViews();
        }
        //只有特定包才显示档位

        if (PackageFlavorChecker.isFlavorWithLevel() || PackageFlavorChecker.isAltFlavorWithLevel()) {
            String vnLevelName = dataBean.getVnLevelName();
            if (StringUtils.isNotEmpty(vnLevelName)) {
                rl_profit_proportion.setVisibility(View.VISIBLE);
                tv_profit_proportion.setText(vnLevelName);
            } else {
                rl_profit_proportion.setVisibility(View.GONE);
            }
        } else {
            rl_profit_proportion.setVisibility(View.GONE);
        }

    }
}
