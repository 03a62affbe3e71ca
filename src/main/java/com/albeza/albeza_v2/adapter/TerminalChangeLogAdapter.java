/*
 * Shows each terminal activity-change log entry as a row with the device SN, model, old and new
 * activity names, change time and a status label.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2_ltb.R;

public class TerminalChangeLogAdapter extends m.b.a.q_2<ListTerminalChangeActivesLogRsBean.DataBean> {
    private Context context;

    public TerminalChangeLogAdapter(Context context) {
        super(context, null, R.layout.item_devchange_actives_list);
        this.context = context;
    }

    @Override
    public void b(m.b.a.r holder, int viewType, int position, ListTerminalChangeActivesLogRsBean.DataBean dataBean) {
        holder.j(R.id.tv_query, "设备SN号:" + dataBean.getSn());
        holder.j(R.id.tv_merchinetype_value, dataBean.getHardwareModel());
        holder.j(R.id.tv_beforechange_value,dataBean.getOldActivityName());
        holder.j(R.id.tv_afterchange_value,dataBean.getNewActivityName());
        holder.j(R.id.tv_changetime_value,dataBean.getCreateTime());
        holder.j(R.id.tv_status_value,dataBean.getNewActivityName());//0 在处理; 1更成功 2 更新失败; 3 处理异常

        TextView tvStatus = (TextView)(holder.C(R.id.tv_status_value));
        tvStatus.setText("");
        // A null status becomes "" because switching on a null String throws NullPointerException.
        // "0" to "3" map to the processing, changed, failed and error labels, and any other value
        // leaves the label empty.
        switch (dataBean.getStatus() == null ? "" : dataBean.getStatus()){
            case "0":
                tvStatus.setText("处理中");
                break;
            case "1":
                tvStatus.setText("修改成功");
                break;
            case "2":
                tvStatus.setText("修改失败");
                break;
            case "3":
                tvStatus.setText("处理异常");
                break;
            default:
                tvStatus.setText("");
                break;
        }
    }

}
