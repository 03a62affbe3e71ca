/*
 * Lists devices that can be delivered as SN rows with a CheckBox, reusing the item_dev_check_list
 * layout. The check state is a list of positions that the screen owns and passes in, and the
 * adapter only reads it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队订单发货：待发货设备列表（可勾选）。勾选状态由页面保存的 positions 决定，
 * 点击行时页面自己切换该行的 CheckBox。
 */
public class TeamSendOutAdapter extends BaseAdapter {

    private final Context context;
    private List<CheckTerminalCan2DeliverNewRsBean.DataBean> devices = new ArrayList<>();
    /**
     * Checks are indexes into devices. If the device list is replaced with a different order or
     * length, these positions point at other rows unless the screen resets them as well.
     */
    private List<Integer> checkedPositions = new ArrayList<>();

    public TeamSendOutAdapter(Context context) {
        this.context = context;
    }

    public void setDevices(List<CheckTerminalCan2DeliverNewRsBean.DataBean> devices) {
        this.devices = devices == null ? new ArrayList<CheckTerminalCan2DeliverNewRsBean.DataBean>() : devices;
        notifyDataSetChanged();
    }

    //设置已选择的Positions
    public void setCheckedPositions(List<Integer> checkedPositions) {
        this.checkedPositions = checkedPositions == null ? new ArrayList<Integer>() : checkedPositions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public CheckTerminalCan2DeliverNewRsBean.DataBean getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dev_check_list, parent, false);
        }
        TextView tvDevSn = convertView.findViewById(R.id.tv_dev_sn);
        CheckBox cbCheck = convertView.findViewById(R.id.cb_item_dev_check);
        // Only the SN of each device is shown; getItem gives the whole bean.
        tvDevSn.setText(devices.get(position).getSn());
        // contains compares Integer values. For example, with [0, 2] checked, rows 0 and 2 are
        // ticked and row 1 is cleared, which also resets a reused view.
        cbCheck.setChecked(checkedPositions.contains(position));
        return convertView;
    }
}
