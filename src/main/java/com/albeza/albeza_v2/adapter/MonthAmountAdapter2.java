/*
 * Binds each SonListDTO of a month's amount data to a row that shows a title and a formatted
 * number followed by a unit. The unit defaults to 元 and can be changed through setUnit, which
 * applies to rows bound after the change.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetMonthAmountDataBean;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MonthAmountAdapter2 extends CommonAdapter<GetMonthAmountDataBean.SonListDTO> {
    private String unit = "元";
    private List<Integer> numbers = new ArrayList<>();

    public MonthAmountAdapter2(Context context) {
        super(context);
    }

    @Override
    public void convert(CommonViewHolder holder, GetMonthAmountDataBean.SonListDTO bean, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvNums = (TextView) holder.getView(R.id.tv_nums);
        ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow);
        LinearLayout llNum = (LinearLayout) holder.getView(R.id.ll_num);
        LinearLayout llDataContent = (LinearLayout) holder.getView(R.id.ll_data_content);

        tvTitle.setText(bean.getT1());
        // T2 goes through nonEmptyOrZeroDefault and then formatWithGrouping before getUnit is
        // appended, so with the default unit the text ends in 元.
        tvNums.setText(NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(bean.getT2())) + getUnit());

    }


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teammember_thismonth_children;
    }
}
