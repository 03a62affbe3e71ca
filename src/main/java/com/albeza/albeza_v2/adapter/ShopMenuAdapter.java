/*
 * Binds menu tiles from ShopInfo entries, each with an icon, a name, a red warning-count badge,
 * and a background color chosen from the menu code. The layout resource comes from the
 * constructor. businessType only switches the badge drawable between a PB variant and the default.
 * The two-argument constructor leaves businessType at "POS", which gets the default badge.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.util.ShapeLayoutUtil;
import com.albeza.albeza_v2_ltb.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import com.bumptech.glide.Glide;

import m.b.a.q_2;
import m.b.a.r;

public class ShopMenuAdapter extends q_2<ShopInfo> {

    private Context context;
    /**
     * Only the exact value "PB" changes the badge. Any other value, including null, uses
     * bg_new_red_radius.
     */
    private String businessType = "POS";

    public ShopMenuAdapter(Context context, int varFlexLayout) {
        super(context, null, varFlexLayout);
        this.context = context;
    }

    public ShopMenuAdapter(Context context, int varFlexLayout, String businessType) {
        super(context, null, varFlexLayout);
        this.context = context;
        this.businessType = businessType;
    }

    @Override
    public void b(r viewHolder, int viewType, int layoutPosition, ShopInfo item) {
        ShapeLinearLayout slItemView = (ShapeLinearLayout) viewHolder.A(R.id.sl_item_view);
        ImageView iv_icon = (ImageView) viewHolder.A(R.id.iv_icon);
        TextView tv_num = (TextView) viewHolder.A(R.id.tv_num);
        TextView tv_name = (TextView) viewHolder.A(R.id.tv_name);
        // A remote icon URL takes priority, and item_dev_img is shown while it loads and if it
        // fails. Without a URL, the item's local image resource is used.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(context).load(item.getIconUrl())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(iv_icon);
        } else {
            iv_icon.setImageResource(item.getImg());
        }
        if ("PB".equals(businessType)) {
            tv_num.setBackground(context.getResources().getDrawable(R.drawable.bg_new_red_radius_pb));
        } else {
            tv_num.setBackground(context.getResources().getDrawable(R.drawable.bg_new_red_radius));
        }
        // The badge is hidden for a null, empty or "0" count, so "3" shows and "0" hides. The test
        // is an exact string match, so a spelling such as "00" still shows.
        if (!TextUtils.isEmpty(item.getWarningNum()) && !item.getWarningNum().equals("0")) {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(item.getWarningNum());
        } else {
            tv_num.setVisibility(View.GONE);
        }
        tv_name.setText(item.getName());
        // getMenuColor returns a color resource id, not a color value, so it goes to the Res
        // variant of the setter.
        ShapeLayoutUtil.setBackgroundColorRes(slItemView, getMenuColor(item.getNameCode()));
    }

    /**
     * 获取菜单背景色
     *
     * @param menuName 菜单代码
     */
    private int getMenuColor(String menuName) {
        int color;
        // Codes are matched exactly and are case-sensitive, and any unknown code falls back to
        // white. menuName must not be null, because equals is called on it.
        if (menuName.equals("pb_receiver_machine") || menuName.equals("pb_transfer")) {
            color = R.color.color_EAF6FF;
        } else if (menuName.equals("pb_machine_manage") || menuName.equals("pb_merchant_pre_pay")) {
            color = R.color.color_FFF6E2;
        } else if (menuName.equals("pb_rental")) {
            color = R.color.color_DDFFED;
        } else if (menuName.equals("pb_transfer_recode")) {
            color = R.color.color_F7F4FF;
        } else if (menuName.equals("pb_loss")) {
            color = R.color.color_FFF0F0;
        } else {
            color = R.color.white;
        }
        return color;
    }
}
