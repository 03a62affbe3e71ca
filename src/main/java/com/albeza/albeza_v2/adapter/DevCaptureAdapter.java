/*
 * Lists scanned devices, one row per ScanSnGetGroupInfoRsBean.Data.ScanSn, always in the transfer
 * form: the activation block is hidden and the serial appears in tv_devtrans_no_value. Selection
 * is kept as a list of serials, mCheckSnList, which b reads to tick each row's checkbox;
 * setCheckSnList replaces the list and then calls O(). Row taps go to
 * OnDevCaptureItemClickListener, and two copy icons copy the text currently shown in their fields.
 * Every click is also reported to SensorsDataAutoTrackHelper.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DevCaptureAdapter extends m.b.a.q_2<ScanSnGetGroupInfoRsBean.Data.ScanSn> {
    private Context context;
    private DevCaptureAdapter.OnDevCaptureItemClickListener itemClickListener;
    /**
     * The list object is shared: getCheckSnList returns this same instance and setCheckSnList
     * stores the caller's list, so edits on either side change which rows b ticks. It must not be
     * null, because b calls size on it.
     */
    private List<String> mCheckSnList = new ArrayList<>();
    private String snType = "1";
    public DevCaptureAdapter(Context context) {
        super(context, null, R.layout.item_dev_machine_list_bycapture_layout);
        this.context = context;
    }

    /**
     * True only when snType is exactly "2"; the empty check keeps a null snType from throwing.
     */
    private boolean isTypeTwo() {
        boolean isTypeTwo = false;
        if (!TextUtils.isEmpty(snType) && snType.equals("2")) {
            isTypeTwo = true;
        }
        return isTypeTwo;
    }

    public List<String> getCheckSnList() {
        return mCheckSnList;
    }

    public void setCheckSnList(List<String> mCheckSnList) {
        this.mCheckSnList = mCheckSnList;
        O();
    }

    @Override
    public void b(m.b.a.r holder, int type, final int position, final ScanSnGetGroupInfoRsBean.Data.ScanSn bean) {
        final CheckBox cbCheck = holder.A(R.id.cb_item_devactives_check);
        ImageView iv_devno_tocopy = holder.A(R.id.iv_devno_tocopy);
        TextView tv_dev_name_type = holder.A(R.id.tv_dev_name_type);
        tv_dev_name_type.setText(TextUtils.isEmpty(bean.getHardwareModel()) ? "" : bean.getHardwareModel());
        final TextView tv_dev_no_value = holder.A(R.id.tv_dev_no_value);
        final String value = bean.getSn();
        TextView tv_dev_actives_name = holder.A(R.id.tv_dev_actives_name);
        final RelativeLayout ll_dev_name_container = holder.A(R.id.ll_dev_name_container);

        LinearLayout ll_actives_container = holder.A(R.id.ll_actives_container);//激活信息布局
        LinearLayout ll_dev_trans_container = holder.A(R.id.ll_dev_trans_container);//机具流转信息
        final TextView tv_devtrans_no_value = holder.A(R.id.tv_devtrans_no_value);
        ImageView iv_devtrans_no_tocopy = holder.A(R.id.iv_devtrans_no_tocopy);

        AutoHorizontalItemView auto_send_num = holder.A(R.id.auto_send_num);
        AutoHorizontalItemView auto_actives_name = holder.A(R.id.auto_actives_name);
        //一直显示机具流转信息
        ll_actives_container.setVisibility(View.GONE);
        ll_dev_trans_container.setVisibility(View.VISIBLE);
        // The device-number and activation-name fields are cleared here, so the iv_devno_tocopy
        // action copies whatever this field holds, which is empty after this bind.
        tv_dev_no_value.setText("");
        tv_dev_actives_name.setText("");
        tv_devtrans_no_value.setText(value);
        // The delivery row shows only when a delivery number exists; the receive time below is
        // always shown, as an empty string when missing.
        if (StringUtils.isNotEmpty(bean.getDeliverSn())) {
            auto_send_num.setVisibility(View.VISIBLE);
            auto_send_num.setRightText(TextUtils.isEmpty(bean.getDeliverSn()) ? "" : bean.getDeliverSn());
        } else {
            auto_send_num.setVisibility(View.GONE);
        }



        auto_actives_name.setVisibility(View.GONE);
        AutoHorizontalItemView auto_rk_time = holder.A(R.id.auto_rk_time);
        auto_rk_time.setVisibility(View.VISIBLE);
        auto_rk_time.setRightText(TextUtils.isEmpty(bean.getReceiveTime()) ? "" : bean.getReceiveTime());

        // The copy actions read the TextView text at click time, not the bean, so they copy
        // exactly what the row displays.
        iv_devno_tocopy.setOnClickListener(v -> {
            CommonUtils.copyTextWithToast(context, tv_dev_no_value.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        iv_devtrans_no_tocopy.setOnClickListener(v -> {
            CommonUtils.copyTextWithToast(context, tv_devtrans_no_value.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only the name container forwards taps; the position and bean are those captured at this
        // bind.
        ll_dev_name_container.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(ll_dev_name_container, position, bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Example: with mCheckSnList ["A","B"], a row whose serial is "B" is ticked and one with
        // "C" is not; an empty list leaves every row unchecked.
        if (mCheckSnList.size() > 0) {//数据集大于0
            if (mCheckSnList.contains(value)) {//包含
                cbCheck.setChecked(true);
            } else {
                cbCheck.setChecked(false);
            }
        } else {
            cbCheck.setChecked(false);
        }
    }

    public void setItemClickListener(DevCaptureAdapter.OnDevCaptureItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Stores the type that isTypeTwo compares against "2"; unlike setCheckSnList, it makes no call
     * to O().
     */
    public void setSnType(String sType) {
        this.snType = sType;
    }

    public interface OnDevCaptureItemClickListener {
        void onItemClick(View v, int position, ScanSnGetGroupInfoRsBean.Data.ScanSn sn);
    }
}
