/*
 * Lists the devices whose rates are being changed. For each CustomMerchantServiceFeeInfo.Data, the
 * overridden b callback writes the hardware model and count into two TextViews. It loads the
 * device image with Glide and uses the bundled item_dev_img picture both while loading and when
 * loading fails.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import m.b.a.q_2;
import m.b.a.r;

/**
 * 设备费率变更的适配器
 */

public class DevChangeRateAdapter extends q_2<CustomMerchantServiceFeeInfo.Data> {
    private Context context;

    public DevChangeRateAdapter(Context context) {
        super(context, null, R.layout.item_dev_change_mrate_dev_list_layout);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, CustomMerchantServiceFeeInfo.Data item) {
        CustomRoundAngleImageView ivDev = (CustomRoundAngleImageView) holder.A(R.id.custom_iv_dev);
        TextView tvDevName = (TextView) holder.A(R.id.tv_dev_name);
        TextView tvDevNumber = (TextView) holder.A(R.id.tv_dev_number);
        tvDevName.setText(item.getHardwareModel());
        tvDevNumber.setText(item.getCount());
        // With a null or empty URL no Glide request is made, so the image view keeps what it
        // already shows.
        if(!TextUtils.isEmpty(item.getImgUrl())){
            ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(item.getImgUrl())
                    .placeholder(R.mipmap.item_dev_img))
                    .error(R.mipmap.item_dev_img))
                    .into(ivDev);
        }
    }
}
