/*
 * Shows one image from a URL passed in the launch bundle under "canps_query", with the title taken
 * from "title". initData checks the URL and hands it to Glide, which loads it into the single
 * ImageView.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.bumptech.glide.Glide;

/**
 * 查看图片：标题 title，图片地址 canps_query
 */
@Route(path = "/apppages/ShowImageAct")
public class ShowImageAct extends BaseMvpActivity {

    private ImageView ivImage;

    @Override
    protected int getContentView() {
        return R.layout.activity_show_image;
    }

    @Override
    protected String setTitle() {
        // A missing title falls back to an empty string rather than null.
        return bundle.getString("title", "");
    }

    @Override
    protected void initView() {
        ivImage = (ImageView) findViewById(R.id.iv_image);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        String imageUrl = bundle.getString("canps_query");
        // Null and empty URLs are both caught here. An error is shown and Glide is never called.
        if (TextUtils.isEmpty(imageUrl)) {
            showError("图片地址为空");
            return;
        }
        // Glide is bound to this activity, and item_dev_img shows while the image loads.
        Glide.with(this).load(imageUrl).placeholder(R.mipmap.item_dev_img).into(ivImage);
    }
}
