/*
 * Binds one hardware model per row of a team's terminal list, showing the model name and its count
 * followed by a fixed unit character.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2_ltb.R;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TerminalTeamHardwareAdapter extends CommonAdapter<TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean.HardwareListDto> {

    private String unit = "台";

    private List<Integer> positions = new ArrayList<>();

    public TerminalTeamHardwareAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean.HardwareListDto data, int position) {
        TextView tv_title = (TextView)viewHolder. getView(R.id.tv_title);
        TextView tv_nums = (TextView) viewHolder.getView(R.id.tv_nums);
        ImageView iv_arrow = (ImageView) viewHolder.getView(R.id.iv_arrow);
        LinearLayout ll_num = (LinearLayout) viewHolder.getView(R.id.ll_num);
        LinearLayout ll_data_content = (LinearLayout) viewHolder.getView(R.id.ll_data_content);
        tv_title.setText(data.getHardwareModel());
        tv_nums.setText(data.getCount()+"台");

    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_devteam_hardware_children;
    }
}
