/*
 * Shows an expandable list of monthly amounts. Each row has a title and a total in 元, and rows
 * with sub-entries get an arrow. When the item's show-children flag is set, the sub-entries are
 * shown in a nested list backed by `MonthAmountAdapter3`. Tapping the amount area flips that flag
 * on the bean and refreshes the list, so the open or closed state lives in the data rather than in
 * the views.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetMonthAmountDataBean;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MonthAmountAdapter4 extends CommonAdapter<GetMonthAmountDataBean> {
    private List<Integer> positions = new ArrayList<Integer>();

    public MonthAmountAdapter4(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teammember_threeother;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, GetMonthAmountDataBean item, final int position) {
        TextView tv_title = (TextView) viewHolder.getView(R.id.tv_title);
        TextView tv_nums = (TextView) viewHolder.getView(R.id.tv_nums);
        ImageView iv_arrow = (ImageView) viewHolder.getView(R.id.iv_arrow);
        LinearLayout ll_data_content = (LinearLayout) viewHolder.getView(R.id.ll_data_content);
        ListView slv_data = (ScrollListView) viewHolder.getView(R.id.slv_data);
        LinearLayout ll_num = (LinearLayout) viewHolder.getView(R.id.ll_num);

        tv_title.setText(item.getT1());
        tv_nums.setText(NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(item.getT2()))+"元");
        tv_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tv_nums.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        final List<GetMonthAmountDataBean.SonListDTO> sonList = item.getSonList();
        // The arrow appears only when the item has at least one sub-entry.
        if (null != sonList && sonList.size() > 0) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.GONE);
        }
        if (item.isShowChildren()) {
            ll_data_content.setVisibility(View.VISIBLE);
            if (null != sonList && sonList.size() > 0) {
                // A new nested adapter is built on every bind while the row is open.
                MonthAmountAdapter3 adapter = new MonthAmountAdapter3(mContext);
                adapter.setData(sonList);
                slv_data.setAdapter(adapter);
                adapter.setUnit("元");
            }
        } else {
            ll_data_content.setVisibility(View.GONE);
        }

        // The arrow follows the visibility just set: it points up when open and down when closed.
        if (ll_data_content.getVisibility() == View.VISIBLE) {
            iv_arrow.setBackgroundResource(R.mipmap.up_gary);
        } else {
            iv_arrow.setBackgroundResource(R.mipmap.down_gary);
        }

        ll_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without sub-entries ignore taps, so their flag is never turned on here.
                if (sonList == null || sonList.size() <= 0) {
                    return;
                }

                boolean selected = item.isShowChildren();
                // The flag is stored on the bean itself, so it survives rebinding and scrolling.
                item.setShowChildren(!selected);
                MonthAmountAdapter4.this.notifyDataSetChanged();
                MonthAmountAdapter4.this.notifyDataSetInvalidated();
            }
        });
    }

}
