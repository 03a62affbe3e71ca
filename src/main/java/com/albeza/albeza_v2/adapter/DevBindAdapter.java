/*
 * Lists devices that can be bound, one row per GetSupportBindSnListInfo.Data, with model, serial,
 * an optional delivery number and the receive time. A single selected serial, checkSn, decides
 * which row's checkbox is ticked; setCheckSn changes it and then calls O(). Tapping a row forwards
 * it to the OnBindItemClickListener, and the copy icon copies the serial with a toast. Each click
 * is also reported to SensorsDataAutoTrackHelper.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetSupportBindSnListInfo;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DevBindAdapter extends m.b.a.q_2<GetSupportBindSnListInfo.Data> {

    private Context context;
    private OnBindItemClickListener itemClickListener;
    /**
     * Starts empty rather than null, so the equals call in b works before any serial is chosen; a
     * null passed to setCheckSn would make that call throw.
     */
    private String checkSn = "";

    public DevBindAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_details_dev_info);
        this.context = context;
    }

    public void setCheckSn(String checkSn) {
        this.checkSn = checkSn;
        O();
    }

    @Override
    public void b(m.b.a.r holder, int type, final int position, final GetSupportBindSnListInfo.Data bean) {
        final LinearLayout ll_adapter_container = holder.A(R.id.ll_adapter_container);
        final CheckBox cbCheck = holder.A(R.id.cb_item_devactives_check);
        TextView tv_dev_name_type = holder.A(R.id.tv_dev_name_type);
        TextView tv_dev_no_value = holder.A(R.id.tv_dev_no_value);
        ImageView iv_tocopy = holder.A(R.id.iv_tocopy);
        LinearLayout ll_sendnum_value = holder.A(R.id.ll_sendnum_value);
        TextView tv_sendnum_value = holder.A(R.id.tv_sendnum_value);
        TextView tv_dev_rksj_value = holder.A(R.id.tv_dev_rksj_value);

        tv_dev_name_type.setText(!TextUtils.isEmpty(bean.getHardwareModel()) ? bean.getHardwareModel() : "");
        tv_dev_no_value.setText(!TextUtils.isEmpty(bean.getSn()) ? bean.getSn() : "");
        // The delivery-number row is hidden when the value is null or empty, and its text is still
        // set to an empty string in that case.
        ll_sendnum_value.setVisibility(!TextUtils.isEmpty(bean.getDeliverSn()) ? View.VISIBLE : View.GONE);
        tv_sendnum_value.setText(!TextUtils.isEmpty(bean.getDeliverSn()) ? bean.getDeliverSn() : "");
        tv_dev_rksj_value.setText(!TextUtils.isEmpty(bean.getReceiveTime()) ? bean.getReceiveTime() : "");

        // The lambda captures this bind's position and bean, so the listener receives the item as
        // it was when the row was bound.
        ll_adapter_container.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(ll_adapter_container, position, bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        iv_tocopy.setOnClickListener(v -> {
            // Copies the bean's serial directly, using an empty string when it is missing.
            CommonUtils.copyTextWithToast(context, !TextUtils.isEmpty(bean.getSn()) ? bean.getSn() : "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //如果与数据集中的SN相等，则选中，不相等则不选中
        String sn = bean.getSn();
        // Example: with checkSn "S1", only the row whose serial is "S1" is ticked; every other
        // row, including one with a null serial, is explicitly unchecked so no earlier checkbox
        // state carries over.
        if (checkSn.equals(sn)) {
            cbCheck.setChecked(true);
        } else {
            cbCheck.setChecked(false);
        }
    }

    public void setItemClickListener(DevBindAdapter.OnBindItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnBindItemClickListener {
        void onItemClick(View v, int position, GetSupportBindSnListInfo.Data bindData);
    }
}
