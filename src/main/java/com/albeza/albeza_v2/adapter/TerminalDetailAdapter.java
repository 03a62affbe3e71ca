/*
 * Binds one terminal row showing its SN, or "--" when the SN is empty, plus a checkbox whose state
 * comes from checkSnList, limited by the maxNumber given at construction. Row clicks are forwarded
 * to TerminalItemListener. Checked states change only when setCheckSnList supplies a new list and
 * calls O(). Once the number of selected SNs equals maxNumber, unselected rows become
 * non-clickable and get the bankcard_tick_nor background.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalDetailListInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class TerminalDetailAdapter extends q_2<TerminalDetailListInfo.Data> {
    private TerminalItemListener listener;
    /**
     * Selection cap, compared with checkSnList.size() by equality, so only an exact match switches
     * rows into the locked state.
     */
    private int maxNumber;
    private List<String> checkSnList = new ArrayList<>();// 选中集合
    private Context context;

    public TerminalDetailAdapter(Context context, int maxNumber) {
        super(context, null, R.layout.item_dev_custom_device_act_list_layout);
        this.context = context;
        this.maxNumber = maxNumber;
    }

    @Override
    public void b(r helper, int viewType, int position, TerminalDetailListInfo.Data data) {
        CheckBox cb_checkaddress = (CheckBox) helper.A(R.id.cb_item_devactives_check);
        LinearLayout ll_dev_custom_container = (LinearLayout) helper.A(R.id.ll_dev_trans_container);
        TextView tv_devtrans_no_value = (TextView) helper.A(R.id.tv_devtrans_no_value);
        final String sn = data.getSn();
        // Only the display falls back to "--"; the raw sn, possibly null, is still what is matched
        // against checkSnList below.
        tv_devtrans_no_value.setText(!TextUtils.isEmpty(sn) ? sn : "--");

        ll_dev_custom_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {//选中状态的改变
                    // Passes the container rather than v; they are the same view here because the
                    // listener is attached to the container.
                    listener.onItemClick(ll_dev_custom_container, position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Worked example with maxNumber 3. For list {A,B,C}, rows A to C are checked and clickable
        // with no background, while row D is unchecked, non-clickable and gets bankcard_tick_nor.
        // For list {A}, A is checked, all rows are clickable and backgrounds are cleared. An empty
        // list leaves every row unchecked and clickable.
        if(checkSnList.size()>0){
            if(checkSnList.size()==maxNumber){
                if(checkSnList.contains(sn)){
                    cb_checkaddress.setChecked(true);
                    cb_checkaddress.setClickable(true);
                    cb_checkaddress.setBackground(null);
                }else{
                    cb_checkaddress.setChecked(false);
                    cb_checkaddress.setClickable(false);
                    cb_checkaddress.setBackgroundResource(R.mipmap.bankcard_tick_nor);
                }
            }else{
                cb_checkaddress.setBackground(null);
                if(checkSnList.contains(sn)){
                    cb_checkaddress.setChecked(true);
                    cb_checkaddress.setClickable(true);
                }else{
                    cb_checkaddress.setClickable(true);
                    cb_checkaddress.setChecked(false);
                }
            }
        }else{
            cb_checkaddress.setBackground(null);
            cb_checkaddress.setChecked(false);
            cb_checkaddress.setClickable(true);
        }


    }

    /**
     * The list must be non-null, since b reads its size on every bind.
     */
    public void setCheckSnList(List<String> checkSnList) {
        this.checkSnList = checkSnList;
        O();
    }

    public void setListener(TerminalItemListener mOnItemToCheckListener) {
        this.listener = mOnItemToCheckListener;
    }

    /**
     * 选择接口回调
     */
    public interface TerminalItemListener {
        void onItemClick(View view, int position, TerminalDetailListInfo.Data data);
    }
}
