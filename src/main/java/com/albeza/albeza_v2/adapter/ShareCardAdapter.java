/*
 * Builds a card gallery for sharing, with one card per share page URL from ShowBill.DataBean. Each
 * card shows the page image, the user's portrait and name, the invite code read from stored user
 * data, and a QR code generated from the share link. CardAdapterHelper is called at view creation
 * and at binding with the position and item count. Binding also records the position just bound as
 * the selected one.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.common.lib.utils.ScreenUtils;
import com.albeza.common.lib.view.cardgallery.CardAdapterHelper;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.util.QrCodeUtils;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShareCardAdapter extends RecyclerView.Adapter<ShareCardAdapter.CardViewHolder> {

    private Context context;
    private int cardWidth;
    /**
     * A quarter of the screen width, used as both width and height of the QR bitmap; for example,
     * a screen 1080 pixels wide gives a 270 by 270 code.
     */
    private final int imageSize;
    private ShowBill.DataBean shareData = null;
    private CardAdapterHelper cardHelper = new CardAdapterHelper();
    private List<String> sharePages = new ArrayList<>();
    private int selectedPosition = -1;

    /* 签名密钥 */
    private final static String signKey = "key=SIGN_KEY_PLACEHOLDER";

    public ShareCardAdapter(Context context, ShowBill.DataBean shareData){
        this.context = context;
        this.shareData = shareData;
        // The item count comes from the list taken here, while binding calls getSharePages again,
        // so both must hold the same pages.
        sharePages = shareData.getSharePages();
        imageSize = ScreenUtils.getScreenWidth(context)/4;
        cardWidth = imageSize;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, final int position) {
        // selectedPosition holds the position most recently bound, not a position picked by the
        // user.
        setSelectedPosition(position);
        cardHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        String picUrl = shareData.getSharePages().get(position);
        // Glide shows item_dev_img until the page image has loaded.
        Glide.with(context).load(picUrl).placeholder(R.mipmap.item_dev_img).into(holder.cardImage);

        // The portrait is made visible only when a head image URL exists, and icon_personal2
        // covers both loading and failure.
        if(!TextUtils.isEmpty(shareData.getHeadImg())) {
            holder.portraitView.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(shareData.getHeadImg())) { // 设置头像
                Glide.with(context).load(shareData.getHeadImg()).placeholder(R.mipmap.icon_personal2).error(R.mipmap.icon_personal2).into(holder.portraitView);
            }
        }
        // Name and invite code are set only when present; otherwise the TextViews keep the text
        // they already held.
        String name = shareData.getName(); // 设置姓名
        if(!TextUtils.isEmpty(name)) {
            holder.nameView.setText(name);
        }

        String inviteCode = UserData.getUserDataInSP().getInviteCode(); // 设置邀请码
        if(!TextUtils.isEmpty(inviteCode)) {
            holder.inviteCodeView.setText("邀请码: "+inviteCode);
        }

        // 二维码生成
        try {
            // QR generation runs inside try, so any exception only prints its stack trace and
            // leaves the QR view unchanged.
            final String CodeLink = shareData.getCodeLink();
            Bitmap codeBitmap = QrCodeUtils.createQrCode(CodeLink, imageSize, imageSize);
            holder.qrCodeView.setImageBitmap(codeBitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_card_item, parent, false);
        cardHelper.onCreateViewHolder(parent, view);
        return new CardViewHolder(view);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return sharePages.size();
    }

    /**
     * Looks up the five views of view_card_item once per inflated card, so binding does not search
     * for them again.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder{

        public final ImageView cardImage;
        public final CircleImageView portraitView;
        public final ImageView qrCodeView;
        public final TextView nameView;
        public final TextView inviteCodeView;

        public CardViewHolder(final View itemView) {
            super(itemView);
            cardImage = (ImageView) itemView.findViewById(R.id.imageView);
            portraitView = (CircleImageView) itemView.findViewById(R.id.iv_user_portrait);
            qrCodeView = (ImageView) itemView.findViewById(R.id.iv_code);
            nameView = (TextView) itemView.findViewById(R.id.tv_user_name);
            inviteCodeView = (TextView) itemView.findViewById(R.id.tv_recommend_name);
        }

    }

}
