/*
 * Shows one goods entry per CustomGoodsInfoListInfo.Data, putting the goods name in a TextView and
 * the main image in a rounded image view. The image is loaded with Glide, and the item_dev_img
 * mipmap is shown while it loads, if it fails, and when the item has no image URL.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import m.b.a.q_2;
import m.b.a.r;

public class DevChangeDeviceAdapter extends q_2<CustomGoodsInfoListInfo.Data> {

    private Context context;

    public DevChangeDeviceAdapter(Context context) {
        super(context, null, R.layout.item_dev_change_device_list_layout);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, int position, final CustomGoodsInfoListInfo.Data item) {
        CustomRoundAngleImageView ivDev = (CustomRoundAngleImageView) holder.A(R.id.custom_iv_dev);
        TextView tvDevName = (TextView) holder.A(R.id.tv_dev_name);
        tvDevName.setText(item.getGoodsName());
        // The image request is made only for a non-empty URL. Otherwise ivDev is reset to the
        // default image.
        if(!TextUtils.isEmpty(item.getMainImg())){
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(item.getMainImg()).placeholder(R.mipmap.item_dev_img)).error(R.mipmap.item_dev_img)).into(ivDev);
        } else {
            // Clearing the view's Glide request first keeps an earlier load aimed at this view
            // from finishing later and replacing the default image.
            Glide.with(context).clear(ivDev);
            ivDev.setImageResource(R.mipmap.item_dev_img);
        }

    }

}
