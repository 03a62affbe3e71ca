/*
 * Shows a list of picture proofs, each with an image and a close control, and passes image and
 * close taps to the PictureActionListener given at construction, together with the row's position.
 * The image comes from the item's in-memory bitmap if there is one, otherwise from its URL through
 * Glide, otherwise it is cleared.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PictuerInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;
import m.b.a.q_2;
import m.b.a.r;

public class PictureProofAdapter extends q_2<PictuerInfo> {
    private PictureProofAdapter.PictureActionListener listener;
    private Context context;

    public PictureProofAdapter(Context context, PictureProofAdapter.PictureActionListener pictureActionListener) {
        super(context, null, R.layout.item_picture_proof);
        listener = pictureActionListener;
        this.context=context;
    }

    @Override
    public void b(r holder, int itemType, final int position, final PictuerInfo pictuerInfo) {
        ImageView ivPictureProof = (ImageView) holder.A(R.id.iv_pic_proof);
        TextView tvClose = (TextView) holder.A(R.id.tv_close);

        ivPictureProof.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The position is the one captured when this row was bound, and the listener must
                // be non-null when the tap arrives.
                listener.onImageClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onCloseClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A bitmap takes priority over a URL. The final branch clears the image so a reused row
        // never keeps the previous item's picture.
        if(pictuerInfo.getBitmap()!=null){
            ivPictureProof.setImageBitmap(pictuerInfo.getBitmap());
        }else if(!TextUtils.isEmpty(pictuerInfo.getUrl())){
            Glide.with(context).load(pictuerInfo.getUrl()).into(ivPictureProof);
        }else {
            ivPictureProof.setImageBitmap(null);
        }
        holder.o(R.id.tv_close,pictuerInfo.isShowClose()?View.VISIBLE:View.GONE);

    }

    /**
     * Both callbacks receive the position of the tapped row, as captured at bind time.
     */
    public interface PictureActionListener {
        void onImageClick(int position);
        void onCloseClick(int position);
    }
}
