/*
 * Shows platform agreements, each with an icon loaded through Glide and the agreement name, using
 * the item_platform_agreement layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PlatformAgreementListInfo;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 平台协议列表
 */
public class PlatformAgreementAdapter extends q_2<PlatformAgreementListInfo.Data> {
    private Context context;

    public PlatformAgreementAdapter(Context context) {
        super(context, null, R.layout.item_platform_agreement);
        this.context = context;
    }

    @Override
    public void b(r holder, final int viewType, final int layoutPosition, final PlatformAgreementListInfo.Data bean) {

        ImageView iv_xieyi = (ImageView) holder.A(R.id.iv_xieyi);
        TextView tv_item_mer_incom_title = (TextView) holder.A(R.id.tv_xieyi);
        ((RequestBuilder) Glide.with(context)
                .load(bean.getIconUrl())
                .placeholder(R.mipmap.item_dev_img))
                .into(iv_xieyi);

        tv_item_mer_incom_title.setText(bean.getAgreementName());

    }

}
