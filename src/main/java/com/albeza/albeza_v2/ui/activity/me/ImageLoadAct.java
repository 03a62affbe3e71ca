/*
 * Shows one remote image loaded with Glide; the screen title and the image address come from the
 * launch bundle's title and image_url.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.bumptech.glide.Glide;

/**
 * 图片展示（授权证书、活动介绍）：标题 title，图片地址 image_url
 */
@Route(path = "/me/ImageLoadAct")
public class ImageLoadAct extends BaseMvpActivity {

    private ImageView ivImage;

    @Override
    protected int getContentView() {
        return R.layout.activity_image_load;
    }

    @Override
    protected String setTitle() {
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
        // A missing or empty image_url shows an error and leaves the image view blank.
        String imageUrl = bundle.getString("image_url");
        if (TextUtils.isEmpty(imageUrl)) {
            showError("图片地址为空");
            return;
        }
        // The item_dev_img placeholder stays visible until Glide finishes loading the address.
        Glide.with(this).load(imageUrl).placeholder(R.mipmap.item_dev_img).into(ivImage);
    }
}
