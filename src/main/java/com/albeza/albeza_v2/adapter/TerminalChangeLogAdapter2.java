/*
 * Binds one row per terminal hardware change record: the SN with its label, the old and new goods
 * names, the change time, and a status text mapped from a status code.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;
import com.albeza.albeza_v2_ltb.R;

public class TerminalChangeLogAdapter2 extends  m.b.a.q_2<TerminalChangeHardwareLogListInfo.Data>{

    private Context context;

    public TerminalChangeLogAdapter2(Context context) {
        super(context, null, R.layout.item_dev_change_actives_record_device);
        this.context = context;
    }
    @Override
    public void b(m.b.a.r holder, int viewType, int position, TerminalChangeHardwareLogListInfo.Data dataBean) {

        holder.j(R.id.tv_query, "设备SN号:" +dataBean.getSn());

        holder.j(R.id.tv_beforechange_value, dataBean.getOldGoodsName());
        holder.j(R.id.tv_afterchange_value, dataBean.getNewGoodsName());
        holder.j(R.id.tv_changetime_value, dataBean.getCreateTime());
        TextView tv_status_value = (TextView) holder.A(R.id.tv_status_value);
        // Cleared before the switch so a recycled row never shows the previous record's status.
        // Code "0" shows in-progress text and "1" shows success.
        tv_status_value.setText("");
        // A missing status is read as blank. Codes "2" and "3" both show failure, and unknown
        // codes show blank.
        switch (dataBean.getStatus() == null ? "" : dataBean.getStatus()) {
            case "0":
                tv_status_value.setText("处理中");
                break;
            case "1":
                tv_status_value.setText("修改成功");
                break;
            case "2":
                tv_status_value.setText("修改失败");
                break;
            case "3":
                tv_status_value.setText("修改失败");
                break;
            default:
                tv_status_value.setText("");
                break;
        }


    }

}
