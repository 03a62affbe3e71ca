/*
 * Binds the rows of a brand list for a choose-brand dialog. Each row shows the channel name and a
 * logo loaded with Glide, with item_dev_img used both while the logo loads and if it fails. A
 * check box is ticked only on the row whose position equals selectedPosition. selectPosition
 * stores a new index and triggers a rebind so the tick moves to that row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.albeza.albeza_v2.bean.BeforeAppointBrandRsBean;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import m.b.a.q_2;
import m.b.a.r;

/**
 * 选择品牌
 */
public class BrandChooseAdapter extends q_2<BeforeAppointBrandRsBean.DataDTO.ChannelListDTO> {
    private Context context;
    /**
     * -1 matches no position, because positions start at 0, so no row is ticked until
     * selectPosition is called.
     */
    private int selectedPosition = -1;// 选中的位置

    public BrandChooseAdapter(Context context) {
        super(context, null, R.layout.item_dialog_choosebrand);
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    @Override
    public void b(final r holder, int contentViewType, final int position, BeforeAppointBrandRsBean.DataDTO.ChannelListDTO bean) {
        CheckBox append_item_check_1 = (CheckBox) holder.A(R.id.cb_item_check);
        TextView title = (TextView) holder.A(R.id.tv_title);
        CircleImageView iv_brand_icon = (CircleImageView) holder.A(R.id.iv_brand_icon);
        title.setText(bean.getChannelName());
        Glide.with(context).load(bean.getChannelLogo()).placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img).into(iv_brand_icon);

        // Each branch sets the check state explicitly, so a row that was ticked is cleared again
        // once the selection moves elsewhere.
        if (position == selectedPosition) {
            append_item_check_1.setChecked(true);
        } else {
            append_item_check_1.setChecked(false);
        }
    }

    /**
     * notifyDataSetChanged makes every row bind again. For example, selectPosition(2) leaves only
     * the row at position 2 ticked.
     */
    public void selectPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
        O();
        P();
    }

}
