/*
 * Binds each terminal activity-change log entry to a row: the SN with a "设备SN号:" prefix, hardware
 * model, activity names before and after the change, and creation time. The status view then gets
 * its text from the entry's status code.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 设备变更活动记录列表适配器
 */

public class ChangeActivesLogAdapter extends q_2<ListTerminalChangeActivesLogRsBean.DataBean> {
    private Context context;

    public ChangeActivesLogAdapter(Context context) {
        super(context, null, R.layout.item_dev_change_actives_record_activity);
        this.context        = context;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, ListTerminalChangeActivesLogRsBean.DataBean dataBean) {

        holder.j(R.id.tv_query, "设备SN号:" + dataBean.getSn());
        holder.j(R.id.tv_merchinetype_value, dataBean.getHardwareModel());
        holder.j(R.id.tv_beforechange_value, dataBean.getOldActivityName());
        holder.j(R.id.tv_afterchange_value, dataBean.getNewActivityName());
        holder.j(R.id.tv_changetime_value, dataBean.getCreateTime());
        holder.j(R.id.tv_status_value, dataBean.getNewActivityName());

        // The cast assumes tv_status_value is a TextView in the item layout; another view type
        // there would throw ClassCastException on bind.
        TextView view = (TextView) holder.A(R.id.tv_status_value);
        view.setText("");
        // A null status falls through to the default case. Codes: "0"
        // is processing, "1" is success, "2" and "3" both show failure, and any other code shows
        // blank.
        switch (String.valueOf(dataBean.getStatus())) {
            case "0":
                view.setText("处理中");
                break;
            case "1":
                view.setText("修改成功");
                break;
            case "2":
                view.setText("修改失败");
                break;
            case "3":
                view.setText("修改失败");
                break;
            default:
                view.setText("");
                break;
        }

    }

}
