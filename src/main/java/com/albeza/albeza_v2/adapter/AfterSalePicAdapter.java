/*
 * Lists after-sale pictures: each item is a String URL that Glide loads into iv_picture of the
 * item_after_sale_pic layout returned by getLayoutId.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

public class AfterSalePicAdapter extends CommonAdapter<String> {

    public AfterSalePicAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, String picUrl, int position) {
        // The cast assumes iv_picture is an ImageView in that layout.
        Glide.with(mContext)
                .load(picUrl)
                .into((ImageView) viewHolder.getView(R.id.iv_picture));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_after_sale_pic;
    }
}
