package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.QueryGroupCodeInfo;
import com.albeza.albeza_v2_ltb.R;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

/**
 * Grid of group names. The item where helper.getItemPosition() equals getHighlightedPosition()
 * gets 16sp text in color_333333 and a colored underline. Every other item gets 14sp text in
 * color_666666 and a white line.
 */
public class GroupCodeGridAdapter extends CommonAdapter<QueryGroupCodeInfo.DataBean> {

    public GroupCodeGridAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_type_gird;
    }

    @Override
    public void convert(CommonViewHolder helper, QueryGroupCodeInfo.DataBean item, int position) {
        TextView tvItemGv = helper.getView(R.id.tv_gv_item);
        TextView tvItemLine = helper.getView(R.id.tv_gv_item_line);
        tvItemGv.setText(item.getGroup_name());
        // Both branches set size and both colors, so a reused item never keeps the highlighted
        // style.
        if (helper.getItemPosition() == getHighlightedPosition()) {
            tvItemGv.setTextSize(16);
            tvItemGv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvItemLine.setBackgroundColor(mContext.getResources().getColor(R.color.unify_text_color10));
        } else {
            tvItemGv.setTextSize(14);
            tvItemGv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tvItemLine.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

    }
}
