/*
 * Fills each row of a hardware child list: convert sets the user name as the title, or "-" when it
 * is null or empty, and the count followed by 台 as the number, while getLayoutId supplies the row
 * layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PbInfoTerminalTeamListInfo;
import com.albeza.albeza_v2_ltb.R;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HardwareChildAdapter extends CommonAdapter<PbInfoTerminalTeamListInfo.Data.HardwareListBean.HardwareListDto> {
    private String unit = "台";
    private List<Integer> positionList=new ArrayList<>();

    public HardwareChildAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(CommonViewHolder holder, PbInfoTerminalTeamListInfo.Data.HardwareListBean.HardwareListDto model, int position) {
        final TextView tv_title =(TextView) holder.getView(R.id.tv_title);
        final TextView tv_nums =(TextView) holder.getView(R.id.tv_nums);
        final ImageView iv_arrow=(ImageView) holder.getView(R.id.iv_arrow);
        final LinearLayout ll_num=(LinearLayout) holder.getView(R.id.ll_num);
        final  LinearLayout ll_data_content=(LinearLayout) holder.getView(R.id.ll_data_content);

        // TextUtils.isEmpty treats null and "" alike, so both show the "-" placeholder.
        if (TextUtils.isEmpty(model.getUserName())){
            tv_title.setText("-");
        }else {
            tv_title.setText(model.getUserName());
        }
        tv_nums.setText(model.getCount()+"台");

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_devteam_hardware_children_pb;
    }
    public String getUnit() {
        return unit;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }

}
