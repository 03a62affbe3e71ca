/*
 * Shows one row per stock layer with its name and count. A row that has child entries gets an
 * arrow, and when it is expanded those entries are listed inline: each row of a
 * TeamMemberChildAdapter is built and added to the row's container. Which rows are open is kept in
 * expandedPositions. A tap on the number area toggles that list and redraws through
 * notifyDataSetChanged.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

/**
 * 代理商详情：各层级库存。每行显示名称和数量，点击展开其下级明细（TeamMemberChildAdapter 的行）。
 */
public class LayersStockAdapter extends CommonAdapter<MemberInfoRsBean.DataBean.LayersLayersStockListDTO> {

    private final Context context;
    /**
     * Positions of the open rows. They are kept by position, so if the data changes the same
     * positions stay open.
     */
    private final List<Integer> expandedPositions = new ArrayList<>();

    public LayersStockAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, MemberInfoRsBean.DataBean.LayersLayersStockListDTO model, final int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);//标题
        TextView tvNums = holder.getView(R.id.tv_nums);//数量
        ImageView ivArrow = holder.getView(R.id.iv_arrow);//箭头
        LinearLayout llNum = holder.getView(R.id.ll_num);
        LinearLayout llDataContent = holder.getView(R.id.ll_data_content);//下级明细

        tvTitle.setText(model.getT1());
        tvNums.setText(model.getT2());

        List<MemberInfoRsBean.DataBean.LayersLayersStockListDTO.SonListDTO> sonList = model.getSonList();
        // Cleared first because the row view may be reused from another position that already had
        // its child rows added.
        llDataContent.removeAllViews();
        if (sonList == null || sonList.isEmpty()) {
            ivArrow.setVisibility(View.INVISIBLE);
            llDataContent.setVisibility(View.GONE);
            // The listener is removed so that a recycled row that once had children cannot toggle
            // a row that has none.
            llNum.setOnClickListener(null);
            return;
        }
        ivArrow.setVisibility(View.VISIBLE);
        boolean expanded = expandedPositions.contains(position);
        ivArrow.setBackgroundResource(expanded ? R.mipmap.up_gary : R.mipmap.down_gary);
        if (expanded) {
            // A new child adapter is made on every bind and is used only to produce views. Its
            // rows go straight into the LinearLayout rather than into a list view, so every child
            // row is inflated at once. setUnit is given an empty string.
            TeamMemberChildAdapter childAdapter = new TeamMemberChildAdapter(context);
            childAdapter.setUnit("");
            childAdapter.setData(sonList);
            for (int i = 0; i < childAdapter.getCount(); i++) {
                llDataContent.addView(childAdapter.getView(i, null, llDataContent));
            }
            llDataContent.setVisibility(View.VISIBLE);
        } else {
            llDataContent.setVisibility(View.GONE);
        }
        llNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles this position. remove gets Integer.valueOf so that the value is removed
                // and not the element at that index. For example, with [0, 5] a tap on row 5
                // leaves [0].
                if (expandedPositions.contains(position)) {
                    expandedPositions.remove(Integer.valueOf(position));
                } else {
                    expandedPositions.add(position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teammember_thismonth_children;
    }
}
