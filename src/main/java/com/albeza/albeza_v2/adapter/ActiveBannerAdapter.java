/*
 * Binds banner items to a row that has a title text and a rounded image, loading the item's image
 * URL with Glide.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;

import m.b.a.q_2;
import m.b.a.r;

public class ActiveBannerAdapter extends q_2<ModelDescListRsBean.DataBean> {
    private Context context;
    public ActiveBannerAdapter(Context context) {
        // Hands the base class a null list and this row layout; the data is supplied later.
        super(context, null, R.layout.item_moreactives_data);
        this.context = context;
    }

    @Override
    public void bindView(r holder, int resource, int position, ModelDescListRsBean.DataBean bean) {
        holder.setText(R.id.tv_desc, bean.getTitle());
        // The same default banner is used for both the placeholder and the error image, so a slow
        // or failed load still fills the slot.
        String contentImg = bean.getContentImg();
        CustomRoundAngleImageView criv_content_img = (CustomRoundAngleImageView) holder.findTypedView(R.id.criv_content_img);
        //圆角
        Glide.with(context).load(contentImg)
                .placeholder(R.mipmap.icon_default_banner)
                .error(R.mipmap.icon_default_banner)
                .into(criv_content_img);
    }
}
