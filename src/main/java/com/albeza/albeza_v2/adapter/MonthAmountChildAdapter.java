/*
 * Binds each sub-entry of the monthly amount data to an item_teammember_thismonth_children row:
 * the T1 text becomes the title and the T2 value the amount, shown with the yuan sign 元.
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

public class MonthAmountChildAdapter extends CommonAdapter<GetMonthAmountDataBean.SonListDTO.SonListInfo> {

    private String unit = "元";
    private List<Integer> selectedPositions = new ArrayList<>();

    @Override
    public void convert(CommonViewHolder holder, final GetMonthAmountDataBean.SonListDTO.SonListInfo model, final int position) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_nums = (TextView) holder.getView(R.id.tv_nums);
        ImageView iv_arrow = (ImageView) holder.getView(R.id.iv_arrow);
        LinearLayout ll_num = (LinearLayout) holder.getView(R.id.ll_num);
        LinearLayout ll_data_content = (LinearLayout) holder.getView(R.id.ll_data_content);

        tv_title.setText(model.getT1());
        // T2 is first converted by NumberUtils.toNumber so NumberUtils.formatNumber can format it,
        // then "元" is appended; e.g. a T2 of "1234.5" shows formatNumber's text for 1234.5
        // followed by 元.
        tv_nums.setText(NumberUtils.formatNumber(NumberUtils.toNumber(model.getT2())) + "元");
    }

    public MonthAmountChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teammember_thismonth_children;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
