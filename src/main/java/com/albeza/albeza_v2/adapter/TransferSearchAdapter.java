/*
 * Binds device-transfer search result groups. Each item shows a device count, optional
 * activation-reward and standard-reward blocks with cash and points rates, optional traffic and
 * cmp rate rows, and the group's serial numbers built as child views. Every rate passes through
 * formatRate, which appends "%" only to positive numbers. isGeneral() decides whether the header
 * shows a fixed general-device label and hides ll_on_gengley, or shows the source user name. Each
 * bound item is also logged as JSON through Logger.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import m.b.a.q_2;
import m.b.a.r;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 设备转移 查询列表适配器
 *
 */
public class TransferSearchAdapter extends q_2<CustomSnTransferListRsBean.Data.General> {
    private Context context;

    public TransferSearchAdapter(Context context) {
        super(context, null, R.layout.item_dev_transfer_search_list);
        this.context = context;
    }

    /**
     * Returns rateStr unchanged unless it parses to a positive number: "0.6" gives "0.6%", while
     * "0" and "-1" come back as they are. Null and empty skip parsing. A non-numeric string makes
     * Double.parseDouble throw NumberFormatException, which leaves convert.
     */
    private String formatRate(String rateStr) {
        double rate = 00d;
        if (StringUtils.isNotEmpty(rateStr)) {
            rate = Double.parseDouble(rateStr);
            if (0 < rate) {
                return rateStr + "%";
            }
        }
        return rateStr;
    }

    @Override
    public void convert(r helper, int type, int position, CustomSnTransferListRsBean.Data.General mGeneralBean) {
        Logger.d("==========onBind::mGeneralBean:" + new Gson().toJson(mGeneralBean));
        LinearLayout ll_on_gengley = (LinearLayout) helper.findView(R.id.ll_on_gengley);
        AutoHorizontalItemView atv_hb_name = (AutoHorizontalItemView) helper.findView(R.id.atv_hb_name);
        // A missing count shows "0" before the unit suffix, so the label is never blank.
        atv_hb_name.setRightText((!TextUtils.isEmpty(mGeneralBean.getCount()) ? mGeneralBean.getCount() : "0") + "台");

        String mToActiveRewardRate = mGeneralBean.getToActiveRewardRate();
        String mToActiveIntegralRewardRate = mGeneralBean.getToActiveIntegralRewardRate();
        String mToTrafficRate = mGeneralBean.getToTrafficRate();

        RelativeLayout rl_jhjlbl = (RelativeLayout) helper.findView(R.id.rl_jhjlbl);
        TextView tv_jhjl_xj = (TextView) helper.findView(R.id.tv_jhjl_xj);
        TextView tv_jhjl_jf = (TextView) helper.findView(R.id.tv_jhjl_jf);

        Logger.d("==========mToActiveRewardRate::" + mToActiveRewardRate + "===mToActiveIntegralRewardRate:" + mToActiveIntegralRewardRate);

        // The activation block shows when either the cash or the points rate is present, and is
        // GONE when both are empty. For example, cash "1.5" with empty points shows "现金1.5%" and
        // makes the points text invisible while keeping its space.
        if (StringUtils.isNotEmpty(mToActiveRewardRate) || StringUtils.isNotEmpty(mToActiveIntegralRewardRate)) {
            rl_jhjlbl.setVisibility(View.VISIBLE);

            if (StringUtils.isNotEmpty(mToActiveRewardRate)) {
                tv_jhjl_xj.setVisibility(View.VISIBLE);
                tv_jhjl_xj.setText("现金" + formatRate(mToActiveRewardRate));
            } else {
                tv_jhjl_xj.setText("现金-");
                tv_jhjl_xj.setVisibility(View.INVISIBLE);
            }

            if (StringUtils.isNotEmpty(mToActiveIntegralRewardRate)) {
                tv_jhjl_jf.setVisibility(View.VISIBLE);
                tv_jhjl_jf.setText("积分" + formatRate(mToActiveIntegralRewardRate));
            } else {
                tv_jhjl_jf.setText("积分-");
                tv_jhjl_jf.setVisibility(View.INVISIBLE);
            }

        } else {
            rl_jhjlbl.setVisibility(View.GONE);
        }

        String mToStandardRewardRate = mGeneralBean.getToStandardRewardRate();
        String mToStandardIntegralRewardRate = mGeneralBean.getToStandardIntegralRewardRate();

        RelativeLayout rl_dbjlbl = (RelativeLayout) helper.getView(R.id.rl_dbjlbl);
        TextView tv_dbjl_xj = (TextView) helper.findView(R.id.tv_dbjl_xj);
        TextView tv_dbjl_jf = (TextView) helper.findView(R.id.tv_dbjl_jf);

        Logger.d("==========mToStandardRewardRate::" + mToStandardRewardRate + "===mToStandardIntegralRewardRate:" + mToStandardIntegralRewardRate);

        // Same rule as the activation block: the standard-reward block appears when at least one
        // of its two rates is present and is GONE otherwise.
        if (StringUtils.isNotEmpty(mToStandardRewardRate) || StringUtils.isNotEmpty(mToStandardIntegralRewardRate)) {
            rl_dbjlbl.setVisibility(View.VISIBLE);

            if (StringUtils.isNotEmpty(mToStandardRewardRate)) {
                tv_dbjl_xj.setVisibility(View.VISIBLE);
                tv_dbjl_xj.setText("现金" + formatRate(mToStandardRewardRate));
            } else {
                tv_dbjl_xj.setText("现金-");
                tv_dbjl_xj.setVisibility(View.INVISIBLE);
            }

            if (StringUtils.isNotEmpty(mToStandardIntegralRewardRate)) {
                tv_dbjl_jf.setVisibility(View.VISIBLE);
                tv_dbjl_jf.setText("积分" + formatRate(mToStandardIntegralRewardRate));
            } else {
                tv_dbjl_jf.setText("积分-");
                tv_dbjl_jf.setVisibility(View.INVISIBLE);
            }
        } else {
            rl_dbjlbl.setVisibility(View.GONE);
        }

        mToTrafficRate=mGeneralBean.getToTrafficRate();
        RelativeLayout rl_traffic_rate = (RelativeLayout) helper.getView(R.id.rl_traffic_rate);
        TextView tv_traffic_rate = (TextView) helper.findView(R.id.tv_traffic_rate);

        Logger.d("==========mToTrafficRate::" + mToTrafficRate);

        // The traffic row shows only for a non-empty value and is GONE otherwise, so it takes no
        // space for items without it.
        if (StringUtils.isNotEmpty(mToTrafficRate)) {
            rl_traffic_rate.setVisibility(View.VISIBLE);

            if (StringUtils.isNotEmpty(mToTrafficRate)) {
                tv_traffic_rate.setVisibility(View.VISIBLE);
                tv_traffic_rate.setText(formatRate(mToTrafficRate));
            } else {
                tv_traffic_rate.setText("");
                tv_traffic_rate.setVisibility(View.INVISIBLE);
            }

        } else {
            rl_traffic_rate.setVisibility(View.GONE);
        }

        String  mToCmpRate=mGeneralBean.getToCmpRate();
        RelativeLayout rl_cmp_rate = (RelativeLayout) helper.getView(R.id.rl_cmp_rate);
        TextView tv_cmp_rate = (TextView) helper.findView(R.id.tv_cmp_rate);
        // The cmp rate follows the same show-or-GONE rule, with formatRate adding the percent sign
        // for positive values.
        if (StringUtils.isNotEmpty(mToCmpRate)) {
            rl_cmp_rate.setVisibility(View.VISIBLE);

            if (StringUtils.isNotEmpty(mToCmpRate)) {
                tv_cmp_rate.setVisibility(View.VISIBLE);
                tv_cmp_rate.setText(formatRate(mToCmpRate));
            } else {
                tv_cmp_rate.setText("");
                tv_cmp_rate.setVisibility(View.INVISIBLE);
            }

        } else {
            rl_cmp_rate.setVisibility(View.GONE);
        }

        // General groups hide ll_on_gengley. Any other group shows it and uses the source user's
        // name as the header label.
        if (mGeneralBean.isGeneral()) {
            atv_hb_name.setLeftText("常规设备");
            ll_on_gengley.setVisibility(View.GONE);
        } else {
            atv_hb_name.setLeftText(mGeneralBean.getFromUserName());
            ll_on_gengley.setVisibility(View.VISIBLE);
        }

        final List<String> mSnList = mGeneralBean.getSnList();
        // The SN rows are rebuilt on every bind. removeAllViews runs first so repeated binds do
        // not stack duplicate rows. A null or empty list clears and hides the container.
        final LinearLayout ll_snlist_content = (LinearLayout) helper.findView(R.id.ll_snlist_content);
        if (null != mSnList && !mSnList.isEmpty()) {
            ll_snlist_content.setVisibility(View.VISIBLE);
            ll_snlist_content.removeAllViews();
            for (String sn : mSnList) {// SN
                // Each serial gets a newly built row using this adapter's context, styled in code
                // with fixed label and value colors and 13sp value text.
                final AutoHorizontalItemView autoHorizontalItemView = new AutoHorizontalItemView(context);
                autoHorizontalItemView.setLeftText("SN号");
                autoHorizontalItemView.getLeftTv().setTextColor(Color.parseColor("#9197A6"));
                autoHorizontalItemView.getRightTv().setTextSize(13);
                autoHorizontalItemView.setRightText(sn);
                autoHorizontalItemView.setRightTextColor(Color.parseColor("#48526A"));
                autoHorizontalItemView.getRightTv().setTextSize(13);
                ll_snlist_content.addView(autoHorizontalItemView);
            }
        } else {
            ll_snlist_content.removeAllViews();
            ll_snlist_content.setVisibility(View.GONE);
        }
    }

}
