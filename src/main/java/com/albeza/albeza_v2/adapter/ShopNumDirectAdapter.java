/*
 * Draws shortcut menu tiles, each with an icon, a name, a count badge and a background colour
 * chosen from the tile's type. The icon is loaded through Glide when a URL is set and comes from a
 * local image resource otherwise. The badge style depends on the businessType given at
 * construction, which defaults to "POS".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ShopNumDirectInfo;
import com.albeza.albeza_v2.util.ShapeLayoutUtil;
import com.albeza.albeza_v2_ltb.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import com.bumptech.glide.Glide;
import m.b.a.q_2;
import m.b.a.r;

public class ShopNumDirectAdapter extends q_2<ShopNumDirectInfo> {

    private Context context;
    /**
     * Only "PB" changes the output, by picking the bg_new_red_radius_pb badge; every other value
     * uses bg_new_red_radius.
     */
    private String businessType = "POS";

    public ShopNumDirectAdapter(Context context, int layout) {
        super(context, null, layout);
        this.context = context;
    }

    public ShopNumDirectAdapter(Context context, int layout,String businessType) {
        super(context, null, layout);
        this.context = context;
        this.businessType = businessType;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, ShopNumDirectInfo mShopNumDirectInfo) {
        ShapeLinearLayout slItemView = (ShapeLinearLayout) holder.A(R.id.sl_item_view);
        ImageView ivIcon = (ImageView)holder. A(R.id.iv_icon);
        TextView tvNum = (TextView)holder. A(R.id.tv_num);
        TextView tvName = (TextView)holder. A(R.id.tv_name );
        if(!TextUtils.isEmpty(mShopNumDirectInfo.getIconUrl())){
            Glide.with(context).load(mShopNumDirectInfo.getIconUrl())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(ivIcon);
        }else{
            // When the URL is empty, getImg must return a valid drawable resource id.
            ivIcon.setImageResource(mShopNumDirectInfo.getImg());
        }
        if("PB".equals(businessType)){
            tvNum.setBackground(context.getResources().getDrawable(R.drawable.bg_new_red_radius_pb));
        }else{
            tvNum.setBackground(context.getResources().getDrawable(R.drawable.bg_new_red_radius));
        }


        // Example: a num of null, "" or "0" hides the badge, and "12" shows it with the text 12. A
        // value such as "00" still shows, because only the exact string "0" is hidden.
        if(TextUtils.isEmpty(mShopNumDirectInfo.getNum()) || mShopNumDirectInfo.getNum().equals("0") ){
            tvNum.setVisibility(View.GONE);
        }else{
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(mShopNumDirectInfo.getNum());
        }
        tvName.setText(mShopNumDirectInfo.getName());

        ShapeLayoutUtil.setBackgroundColorRes(slItemView, getMenuColor(mShopNumDirectInfo.getType()));//循环设置颜色
    }

    /**
     * 动态设置颜色
     */
    private int getMenuColor(String type){
        // type must not be null, because equals is called on it. The listed pb_ types fall into
        // five colour groups, and any other type gets white.
        if(type.equals("pb_receiver_machine") || type.equals("pb_transfer")){
            return R.color.color_EAF6FF;
        }else if(type.equals("pb_machine_manage") || type.equals("pb_merchant_pre_pay")){
            return R.color.color_FFF6E2;
        }else if(type.equals("pb_rental")){
            return R.color.color_DDFFED;
        }else if(type.equals("pb_transfer_recode")){
            return R.color.color_F7F4FF;
        }else if(type.equals("pb_loss")){
            return R.color.color_FFF0F0;
        }else{
            return R.color.white;
        }
    }


}
