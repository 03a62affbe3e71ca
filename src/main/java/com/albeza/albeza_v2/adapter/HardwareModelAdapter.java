/*
 * Renders a single-choice list of hardware models and checks the row whose hardware number equals
 * selectTypeNo. A click on a row does not change any check state itself. It only reports the
 * container view, position and item to the registered OnItemCheckListener. Which row is checked
 * depends on selectTypeNo, which setSelectTypeNo replaces before calling O().
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AddWithdrawalFeeHModelProvideInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 硬件型号选择适配器
 */
public class HardwareModelAdapter extends q_2<AddWithdrawalFeeHModelProvideInfo.DataInfo.Data> {
    private OnItemCheckListener checkListener;
    private Context context;
    /**
     * selectTypeNo must not be null, because b calls equals on it for every row. selectType is
     * stored but does not affect binding.
     */
    private String selectType = "", selectTypeNo = "";

    public HardwareModelAdapter(Context context, String selectHardwareType, String selectHardwareTypeNo) {
        super(context, null, R.layout.item_hardaremodel_service_provide);
        this.context = context;
        this.selectType = selectHardwareType;
        this.selectTypeNo = selectHardwareTypeNo;
    }

    @Override
    public void b(final r viewHolder, int viewType, final int layoutPosition, final AddWithdrawalFeeHModelProvideInfo.DataInfo.Data item) {
        final LinearLayout ll_adapter_container = (LinearLayout) viewHolder.A(R.id.ll_adapter_container);
        final CheckBox cb_item_devactives_check = (CheckBox) viewHolder.A(R.id.cb_item_devactives_check);
        TextView tv_value1 = (TextView) viewHolder.A(R.id.tv_value1);
        TextView tv_value2 = (TextView) viewHolder.A(R.id.tv_value2);
        TextView tv_value3 = viewHolder.A(R.id.tv_value3);
        // Only tv_value1 is used in this layout, so the second and third value fields are hidden.
        tv_value3.setVisibility(View.GONE);
        tv_value2.setVisibility(View.GONE);
        // The box is set in both branches, so exactly the row matching selectTypeNo shows as
        // checked.
        if (selectTypeNo.equals(item.getHardwareNo())) {
            cb_item_devactives_check.setChecked(true);
        } else {
            cb_item_devactives_check.setChecked(false);
        }
        // A null or empty model name is shown as blank text.
        tv_value1.setText(!TextUtils.isEmpty(item.getHardwareModel()) ? item.getHardwareModel() : "");
        ll_adapter_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a listener the click only reaches the analytics call below, and the
                // checkbox never changes here.
                if (checkListener != null) {
                    checkListener.onItemChecked(ll_adapter_container, layoutPosition, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces the number that decides the checked row, then calls O().
     */
    public void setSelectTypeNo(String selectTypeNo) {
        this.selectTypeNo = selectTypeNo;
        O();
    }

    public interface OnItemCheckListener {
        void onItemChecked(View itmeView, int postion, AddWithdrawalFeeHModelProvideInfo.DataInfo.Data item);
    }

    public void setOnItemCheckListener(OnItemCheckListener l) {
        checkListener = l;
    }
}
