/*
 * Shows one row per monthly amount entry, with a title and a grouped amount suffixed with "元".
 * Each row can expand to an embedded child list of its sub-entries. The expanded state lives on
 * each item's showChildren flag, not in the adapter. A tap on the amount area flips that flag and
 * refreshes the whole list, so convert rebuilds the arrow and child list from the flag on every
 * bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetMonthAmountDataBean;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/** 本月金额 */
public class MonthAmountAdapter3 extends CommonAdapter<GetMonthAmountDataBean.SonListDTO> {

    /**
     * Read and written only through setUnit and getUnit; convert writes its own "元" suffix.
     */
    private String unit = "元";

    private List<Integer> positions = new ArrayList<>();

    public MonthAmountAdapter3(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teammember_thismonth;
    }

    @Override
    public void convert(CommonViewHolder holder, GetMonthAmountDataBean.SonListDTO item, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvNum = holder.getView(R.id.tv_nums);
        ImageView ivArrow = holder.getView(R.id.iv_arrow);
        LinearLayout llDataContent = holder.getView(R.id.ll_data_content);
        ScrollListView slvData = holder.getView(R.id.slv_data);
        LinearLayout ll_num = holder.getView(R.id.ll_num);

        tvTitle.setText(item.getT1());
        tvNum.setText(NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(item.getT2())) + "元");

        List<GetMonthAmountDataBean.SonListDTO.SonListInfo> sonList = item.getSonList();
        // The arrow appears only when the item has at least one child; a null or empty list hides
        // it.
        if(sonList != null && sonList.size() > 0){
            ivArrow.setVisibility(View.VISIBLE);
        }else {
            ivArrow.setVisibility(View.GONE);
        }
        // The child section opens only when the item is flagged expanded and also has children. A
        // new child adapter is built on each bind, so recycled views never keep another item's
        // children.
        if(item.isShowChildren()){
            if(sonList != null && sonList.size() > 0){
                llDataContent.setVisibility(View.VISIBLE);
                MonthAmountChildAdapter monthAmountChildAdapter = new MonthAmountChildAdapter(mContext);
                monthAmountChildAdapter.setItems(sonList);
                slvData.setAdapter(monthAmountChildAdapter);
                monthAmountChildAdapter.setUnit("元");
            }else {
                llDataContent.setVisibility(View.GONE);
            }
        }else {
            llDataContent.setVisibility(View.GONE);
        }
        // The arrow icon follows the container's final visibility: up when expanded, down
        // otherwise.
        if (llDataContent.getVisibility() == View.VISIBLE) {
            ivArrow.setBackgroundResource(R.mipmap.up_gary);
        } else {
            ivArrow.setBackgroundResource(R.mipmap.down_gary);
        }

        // Rebinding every row through notifyDataSetChanged makes convert re-read the toggled flag
        // for this item.
        ll_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean showChildren = item.isShowChildren();
                //只做控制，不调用接口
                item.setShowChildren(!showChildren);
                notifyDataSetChanged();
            }
        });
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

}
