/*
 * Binds the child entries of a team stock list into rows, with getT1 as the title and getT2
 * followed by a unit as the count. The unit defaults to 元 and can be changed through setUnit.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2_ltb.R;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberChildAdapter extends CommonAdapter<MemberInfoRsBean.DataBean.LayersLayersStockListDTO.SonListDTO> {

    /**
     * Appended after each count. Callers replace it with setUnit to show quantities other than
     * money.
     */
    private String unit = "元";
    private List<Integer> expandedPositions = new ArrayList<>();

    public TeamMemberChildAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(CommonViewHolder holder, MemberInfoRsBean.DataBean.LayersLayersStockListDTO.SonListDTO model, int position) {

        TextView tv_title = holder.getView(R.id.tv_title);//标题
        TextView tv_nums = holder.getView(R.id.tv_nums);//数量
        ImageView iv_arrow = holder.getView(R.id.iv_arrow); // 箭头
        LinearLayout ll_num = holder.getView(R.id.ll_num); //金额
        LinearLayout ll_data_content = holder.getView(R.id.ll_data_content); // 列表

        tv_title.setText(model.getT1());
        // The unit is read through getUnit on every bind, so a change made with setUnit appears
        // only in rows bound after the change.
        tv_nums.setText(model.getT2() + getUnit());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teammember_thismonth_children;
    }


    public String getUnit() {
        return unit;
    }

    /**
     * Stores the unit without refreshing the list, so the caller has to trigger a rebind for
     * visible rows to pick it up.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }
}
