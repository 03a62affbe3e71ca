/*
 * Shows a grid of photo upload slots. Each slot has a label, an example image resource and an
 * optional local file path. A slot with a path shows that file and hides the add icon; an empty
 * slot shows the example image with the add icon. Taps are sent to a `PhotoActionListener`, which
 * must be set before the user taps.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

import java.io.File;

public class PhotoUploadAdapter extends CommonAdapter<PhotoInfo.Body> {
    private PhotoActionListener listener;
    private Context context;
    /**
     * Screens implement one pair: onQuestClick/onAddClick or onPhotoClick/onAddPhotoClick.
     */
    public interface PhotoActionListener {
        /**
         * Each click name forwards to a second name: `onQuestClick` goes to `onPhotoClick` and
         * `onAddClick` goes to `onAddPhotoClick`. A screen may therefore override either name of a
         * pair; the final defaults do nothing.
         */
        default void onQuestClick(PhotoInfo.Body body, int position) {
            onPhotoClick(body, position);
        }

        default void onAddClick(PhotoInfo.Body body, int position) {
            onAddPhotoClick(body, position);
        }

        default void onPhotoClick(PhotoInfo.Body body, int position) {
        }

        default void onAddPhotoClick(PhotoInfo.Body body, int position) {
        }
    }

    public PhotoUploadAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, final PhotoInfo.Body body,  int position) {
        // This resource id is the placeholder and error image for a saved file, and the displayed
        // image when there is no file.
        int id = body.getExampleGridImg_id();
        viewHolder.setText(R.id.tv_phone_desc, body.getItem_name());
        ImageView ivIncomeAdd = (ImageView) viewHolder.getView(R.id.iv_income_add);
        ivIncomeAdd.setColorFilter(ColorUtils.getThemeColor(context));

        // The holder's position is captured here and passed with every click from this row.
        final int pos = viewHolder.getItemPosition();
        if (StringUtils.isNotEmpty(body.getFilaPath())) {
            viewHolder.getView(R.id.iv_income_add).setVisibility(View.GONE);
            viewHolder.getView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            File file = new File(body.getFilaPath());
            Uri imageUri = Uri.fromFile(file);
            // Memory and disk caching are both turned off, so each bind reads the file again
            // rather than reusing an earlier cached image.
            Glide.with(context).load(imageUri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(id).error(id).into((ImageView) viewHolder.getView(R.id.iv_demand));


        } else {
            viewHolder.getView(R.id.iv_income_add).setVisibility(View.VISIBLE);
            // The question icon is hidden in both branches, so its click handler below cannot be
            // reached while it stays hidden.
            viewHolder.getView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            Glide.with(context).load(id).into((ImageView) viewHolder.getView(R.id.iv_demand));

        }
        viewHolder.getView(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQuestClick(body, pos);

            }
        });
        viewHolder.getView(R.id.iv_income_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onAddClick(body, pos);
            }
        });
        // Tapping the image also calls `onAddClick`, which lets a filled slot, whose add icon is
        // gone, be chosen again.
        viewHolder.getView(R.id.iv_demand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onAddClick(body, pos);
            }
        });

    }

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_income_upload_photos_newgv;
    }
}
