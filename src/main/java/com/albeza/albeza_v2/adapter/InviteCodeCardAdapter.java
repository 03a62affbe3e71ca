/*
 * Builds share cards, one per share-page URL in a ShowBill.DataBean. Each card shows its page
 * image, the user's avatar and name, the stored invite code, and a QR code drawn from the bean's
 * code link. CardAdapterHelper is called in both onCreateViewHolder and onBindViewHolder, getting
 * the parent and view on creation and the position and item count on binding. selectedPosition is
 * overwritten with whichever position was bound last.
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
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class InviteCodeCardAdapter extends RecyclerView.Adapter<InviteCodeCardAdapter.CardViewHolder> {

    private Context context;
    private int cardWidth;
    private ShowBill.DataBean shareData = null;
    private CardAdapterHelper cardHelper = new CardAdapterHelper();
    private List<String> sharePages = new ArrayList<>();
    /**
     * This starts at -1. Because onBindViewHolder writes it on every bind, it ends up holding the
     * most recently bound position rather than one the user picked.
     */
    private int selectedPosition = -1;
    /**
     * This is the side length in pixels of the square QR bitmap, a quarter of the screen width, so
     * a 1080-pixel-wide screen gives 270. cardWidth gets the same value.
     */
    private int qrSize;

    public InviteCodeCardAdapter(Context context, ShowBill.DataBean shareData) {
        this.context = context;
        this.shareData = shareData;
        // The item count comes from this reference, while onBindViewHolder calls getSharePages()
        // again, so that second call must return a list at least as long. A null shareData throws
        // here.
        sharePages = shareData.getSharePages();
        qrSize = ScreenUtils.getScreenWidth(this.context) / 4;
        cardWidth = qrSize;
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }
    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        // The selection is overwritten with each bound position, so getSelectedPosition reports
        // the last bind rather than a user choice.
        setSelectedPosition(position);
        cardHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        String sharePage = shareData.getSharePages().get(position);
        ((RequestBuilder) Glide.with(context)
                .load(sharePage)
                .placeholder(R.mipmap.item_dev_img))
                .into(holder.pageImage);

        // The avatar is made visible only when a head image exists. Nothing hides it when the
        // image is empty, so in that case its visibility stays as the layout or an earlier bind
        // left it.
        if (!TextUtils.isEmpty(shareData.getHeadImg())) {
            holder.avatar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(shareData.getHeadImg())) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(shareData.getHeadImg())
                        .placeholder(R.mipmap.icon_personal2))
                        .error(R.mipmap.icon_personal2))
                        .into(holder.avatar);
            }
        }

        String userName = shareData.getName();
        // The name and the invite code are written only when non-empty; otherwise the view keeps
        // its previous or layout text.
        if(!TextUtils.isEmpty(userName)) {
            holder.userName.setText(userName);
        }
        // The invite code is read from the stored user data on every bind, not from shareData.
        String inviteCode = UserData.getUserDataInSP().getInviteCode();
        if(!TextUtils.isEmpty(inviteCode)) {
            holder.recommendName.setText("邀请码: " + inviteCode);
        }
        // Any exception from building the QR bitmap is caught and printed. The QR view then gets
        // no new bitmap, and the exception does not propagate out of onBindViewHolder.
        try {
            String codeLink = shareData.getCodeLink();
            Bitmap qrbt = QrCodeUtils.createQrCode(codeLink, qrSize, qrSize);
            holder.qrCode.setImageBitmap(qrbt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_invitecode_card_item, parent, false);
        // The helper receives the parent and the freshly inflated view before the holder wraps it.
        cardHelper.onCreateViewHolder(parent, view);
        return new CardViewHolder(view);
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    @Override
    public int getItemCount() {
        return sharePages.size();
    }

    /**
     * Looks up the five views once per inflated card, so every later bind reuses these references.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView pageImage;
        public final CircleImageView avatar;
        public final ImageView qrCode;
        public final TextView userName;
        public final TextView recommendName;

        public CardViewHolder(final View itemView) {
            super(itemView);
            pageImage = (ImageView) itemView.findViewById(R.id.imageView);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_user_portrait);
            qrCode = (ImageView) itemView.findViewById(R.id.iv_code);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            recommendName = (TextView) itemView.findViewById(R.id.tv_recommend_name);

        }
    }
}
