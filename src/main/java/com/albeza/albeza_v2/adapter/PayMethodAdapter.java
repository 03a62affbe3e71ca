/*
 * Shows each supported payment method with its name, icon and available balance, and checks the
 * row at selectedPosition. The order amount passed to the constructor is compared with each cash
 * balance to mark methods that cannot cover it. setSelectedPosition stores the choice and rebinds
 * all rows, so only that row is checked.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

public class PayMethodAdapter extends CommonAdapter<BuyingGoodsInfo.DataBean.SupportPayMethodBean> {

    /**
     * -1 means no method is selected, so every row shows unchecked and in the lighter color.
     */
    private int selectedPosition = -1;
    /**
     * The order amount as a string; it is parsed with Double.valueOf whenever a cash balance is
     * compared with it.
     */
    private String money = "0.00";

    public PayMethodAdapter(Context context, String money) {
        super(context);
        this.money = money;
    }

    @Override
    public void convert(CommonViewHolder holder, BuyingGoodsInfo.DataBean.SupportPayMethodBean model, int position) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_select_check);
        ImageView ivMove = (ImageView) holder.getView(R.id.iv_move_type);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_move_title);
        TextView tvRemarks = (TextView) holder.getView(R.id.tv_move_pay);

        tvTitle.setText(model.getPayName());
        // H5 wallet methods show no balance line, point methods show the balance in 积分, and every
        // other type shows it in 元.
        if ("wxH5".equals(model.getPayType()) || "zfbH5".equals(model.getPayType())) {
            tvRemarks.setText("");
        } else if ("integral".equals(model.getPayType()) || "integralExchange".equals(model.getPayType())) {//积分支付
            tvRemarks.setText("可用" + NumberUtils.truncateAndStripZeros(model.getBalance()) + "积分");
        } else {
            tvRemarks.setText("可用" + NumberUtils.truncateAndStripZeros(model.getBalance()) + "元");
            //余额小于支付金额时更换勾选背景
            if (Double.valueOf(AmountFormatter.format(model.getBalance())) < Double.valueOf(money)) {
                checkBox.setBackgroundResource(R.mipmap.bankcard_tick_nor);
            }
        }
        // Pay types "1003" and "1004" share the same icon, and unrecognized types fall back to
        // move_pay.
        if ("1003".equals(model.getPayType())) {
            ivMove.setImageResource(R.mipmap.share_pay);
        } else if ("1004".equals(model.getPayType())) {
            ivMove.setImageResource(R.mipmap.share_pay);
        } else if ("wxH5".equals(model.getPayType())) {//微信支付
            ivMove.setImageResource(R.mipmap.wechat_pay);
        } else if ("zfbH5".equals(model.getPayType())) {//支付宝支付
            ivMove.setImageResource(R.mipmap.alipay);
        } else if ("integral".equals(model.getPayType()) || "integralExchange".equals(model.getPayType())) {//积分支付
            ivMove.setImageResource(R.mipmap.icon_integral_pay);
        } else if ("1007".equals(model.getPayType())) {//运营中心
            ivMove.setImageResource(R.mipmap.icon_paymode_yyzx);
        } else if ("1009".equals(model.getPayType())) {//分销账户
            ivMove.setImageResource(R.mipmap.icon_paymode_fxzh);
        } else if ("1010".equals(model.getPayType())) {//其它账户
            ivMove.setImageResource(R.mipmap.icon_paymode_qtzh);
        } else {
            ivMove.setImageResource(R.mipmap.move_pay);
        }

        // Only the row at selectedPosition is checked and drawn darker; each bind sets the state
        // both ways, so every other row is reset.
        if (position == selectedPosition) {
            checkBox.setChecked(true);
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tvRemarks.setTextColor(context.getResources().getColor(R.color.color_48526A));
        } else {
            checkBox.setChecked(false);
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_9197A6));
            tvRemarks.setTextColor(context.getResources().getColor(R.color.color_9197A6));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_mote;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously checked row is cleared.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
