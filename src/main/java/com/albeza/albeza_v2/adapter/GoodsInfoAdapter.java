/*
 * Renders one product list item. It shows a bold name, the sell price formatted by
 * AmountFormatter, the main image loaded with Glide over a placeholder, and the subtitle. Four
 * capability tags are shown or hidden from the model's flags.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

/**
 * 商品列表
 */
public class GoodsInfoAdapter extends CommonAdapter<BaseGoodsInfo.DataBean.GoodsInfosBean> {
    public GoodsInfoAdapter(Context context) {
        super(context);
    }



    /**
     * Each item is inflated from this layout.
     */
    @Override public int getLayoutId() {
        return R.layout.item_dev_dates;
    }

    @Override
    public void convert(CommonViewHolder holder, BaseGoodsInfo.DataBean.GoodsInfosBean model, int position) {
        final TextView tv_name = holder.getView(R.id.name);
        // Fake bold is set on this TextView's paint, so the name looks bold without a bold
        // typeface.
        tv_name.getPaint().setFakeBoldText(true);
        holder.setText(R.id.name, model.getGoodsName());
        holder.setText(R.id.money, AmountFormatter.formatMoney(model.getSellPrice()));

        CustomRoundAngleImageView imageView = holder.getView(R.id.icon);
        // With no image URL the placeholder drawable is set directly, so Glide is never asked to
        // load an empty path.
        if (!TextUtils.isEmpty(model.getMainImg())) {
            Glide.with(mContext).load(model.getMainImg()).placeholder(R.mipmap.item_dev_img).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.item_dev_img);
        }
        TextView tv_date_subtitle = holder.getView(R.id.tv_date_subtitle);
        tv_date_subtitle.setText(model.getGoodsSubtitle());
        TextView tv_support_change_rate_flag = holder.getView(R.id.tv_support_change_rate_flag); //支持变更费率
        // One tag covers both rate flags: it shows if either change-rate or change-SN-rate is
        // true.
        tv_support_change_rate_flag.setVisibility(model.isChangeRate() || model.isChangeSnRate() ? View.VISIBLE : View.GONE);

        TextView tv_support_change_actives_flag = holder.getView(R.id.tv_support_change_actives_flag); //支持变更活动
        tv_support_change_actives_flag.setVisibility(model.isChangeActivity() ? View.VISIBLE : View.GONE);
        TextView tv_support_change_device = holder.getView(R.id.tv_support_change_device); //支持机具变更
        // changeHardware is a string flag. Only exactly "1" shows the tag; null or any other value
        // hides it, and calling equals on the literal keeps null safe.
        tv_support_change_device.setVisibility("1".equals(model.getChangeHardware()) ? View.VISIBLE : View.GONE);
        TextView tv_custom_policy = holder.getView(R.id.tv_custom_policy);//  存在自定义政策活动
        tv_custom_policy.setVisibility(model.isChangePolicyActivity() ? View.VISIBLE : View.GONE);
    }
}
