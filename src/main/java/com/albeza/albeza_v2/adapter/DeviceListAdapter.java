/*
 * Binds device rows in one of two modes chosen by setType. Only the value "2" takes the first
 * branch; the default "1", null or any other value takes the second. Both modes put the serial in
 * the transfer container and clear the other number and activity texts. They differ in the confirm
 * button, the checkbox background, the delivery and activity rows, and the receive time. Checked
 * state comes from checkedSnList, taps on the name container go to the OnDeviceItemClickListener,
 * and the copy icons copy a text view's current text with a toast.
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

import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 设备列表adapter
 */
public class DeviceListAdapter extends q_2<TerminalListByChangeDataRsBean.DataBean> {
    private Context context;
    private List<String> checkedSnList = new ArrayList<>();
    private OnDeviceItemClickListener itemClickListener;
    /**
     * Mode flag read by isTypeTwo on every bind; it defaults to "1".
     */
    private String type = "1";

    public DeviceListAdapter(Context context) {
        // Passes the context, null and the row layout id to the superclass.
        super(context, null, R.layout.item_dev_machine_list_layout);
        this.context = context;
    }

    @Override
    public void onBind(r itemHolder, int itemViewType, int itemPosition, final TerminalListByChangeDataRsBean.DataBean dataBean) {
        final CheckBox cbItem = (CheckBox) itemHolder.getView(R.id.cb_item_devactives_check);
        ImageView copySnIcon = (ImageView) itemHolder.getView(R.id.iv_devno_tocopy);
        TextView tvDevName = (TextView) itemHolder.getView(R.id.tv_dev_name_type);
        tvDevName.setText(TextUtils.isEmpty(dataBean.getHardwareModel()) ? "" : dataBean.getHardwareModel());
        final TextView devNoView = (TextView) itemHolder.getView(R.id.tv_dev_no_value);
        final String sn = dataBean.getSn();
        TextView devActivesName = (TextView) itemHolder.getView(R.id.tv_dev_actives_name);
        RelativeLayout paramCon = (RelativeLayout) itemHolder.getView(R.id.ll_dev_name_container);

        LinearLayout llActivesCon = (LinearLayout) itemHolder.getView(R.id.ll_actives_container);
        LinearLayout llDevTransCon = (LinearLayout) itemHolder.getView(R.id.ll_dev_trans_container);

        final TextView devTransNoView = (TextView) itemHolder.getView(R.id.tv_devtrans_no_value);
        ImageView devTransCopyIcon = (ImageView) itemHolder.getView(R.id.iv_devtrans_no_tocopy);

        final AutoHorizontalItemView ahivDeliverSn = (AutoHorizontalItemView) itemHolder.getView(R.id.auto_send_num);
        AutoHorizontalItemView ahivActivesName = (AutoHorizontalItemView)itemHolder.getView(R.id.auto_actives_name);
        if(isTypeTwo()){
            llActivesCon.setVisibility(View.GONE);
            llDevTransCon.setVisibility(View.VISIBLE);
            devNoView.setText("");
            devActivesName.setText("");
            devTransNoView.setText(sn);
            // The delivery number text is set but the row is hidden here; the check at the end of
            // onBind decides whether it is finally shown.
            ahivDeliverSn.setRightText(TextUtils.isEmpty(dataBean.getDeliverSn()) ? "" : dataBean.getDeliverSn());
            ahivDeliverSn.setVisibility(View.GONE);
            // In this mode only the activity name text is set; its visibility is left as it was.
            ahivActivesName.setRightText(TextUtils.isEmpty(dataBean.getActivityName()) ? "" : dataBean.getActivityName());
            CustomButton btnConfirm = (CustomButton) itemHolder.getView(R.id.ctb_hb_comfire);
            // A row with the exit-confirm flag shows the confirm button and gets the checkbox
            // background drawable. Otherwise the button is hidden and the background set to null,
            // so both cases are set on each bind.
            if(dataBean.isExitConfirmStatus()){
                btnConfirm.setVisibility(View.VISIBLE);
                cbItem.setBackground(context.getResources().getDrawable(R.mipmap.icon_select_undisable));
            }else{
                btnConfirm.setVisibility(View.GONE);
                cbItem.setBackground(null);
            }
        }else{
            llActivesCon.setVisibility(View.GONE);
            llDevTransCon.setVisibility(View.VISIBLE);
            devNoView.setText("");
            devActivesName.setText("");
            devTransNoView.setText(sn);
            // A null company number hides the delivery-number row.
            if (dataBean.getCompanyNo() != null && dataBean.getCompanyNo().contains("YSXY")) {
                ahivDeliverSn.setVisibility(View.VISIBLE);
                ahivDeliverSn.setRightText(TextUtils.isEmpty(dataBean.getDeliverSn()) ? "" : dataBean.getDeliverSn());
            } else {
                ahivDeliverSn.setVisibility(View.GONE);
            }
            // The activity row is shown only for a non-empty name.
            if (StringUtils.isNotEmpty(dataBean.getActivityName())){
                ahivActivesName.setVisibility(View.VISIBLE);
                ahivActivesName.setRightText(TextUtils.isEmpty(dataBean.getActivityName()) ? "" : dataBean.getActivityName());
            }else{
                ahivActivesName.setVisibility(View.GONE);
            }
            // The receive time row is touched only in this mode; a null or empty time shows as an
            // empty string.
            AutoHorizontalItemView ahillRKTime = (AutoHorizontalItemView)itemHolder.getView(R.id.auto_rk_time);
            ahillRKTime.setVisibility(View.VISIBLE);
            ahillRKTime.setRightText(TextUtils.isEmpty(dataBean.getReceiveTime()) ? "" : dataBean.getReceiveTime());
        }
        copySnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reads the text at tap time, not bind time, so it copies whatever devNoView shows
                // at that moment.
                CommonUtils.copyTextWithToast(context, devNoView.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        devTransCopyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Copies the serial number that was put into devTransNoView during binding.
                CommonUtils.copyTextWithToast(context, devTransNoView.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        paramCon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Passes the container view and the position captured when this row was bound.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(paramCon, itemPosition, dataBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Checked state is set on every bind: a row is checked only when its sn is in
        // checkedSnList, and an empty list unchecks every row.
        if (checkedSnList.size() > 0) {//选中状态的处理
            if(checkedSnList.contains(sn)){
                cbItem.setChecked(true);
            }else{
                cbItem.setChecked(false);
            }
        } else {
            cbItem.setChecked(false);
        }
        // Runs after both branches and overrides their choice: a non-empty delivery number always
        // shows the row, and otherwise the row is hidden and cleared. For example, a row whose
        // company number lacks the marker but has delivery number D1 is hidden by the else branch
        // above and shown again here.
        if(!TextUtils.isEmpty(dataBean.getDeliverSn())){
            ahivDeliverSn.setVisibility(View.VISIBLE);
            ahivDeliverSn.setRightText(TextUtils.isEmpty(dataBean.getDeliverSn()) ? "" : dataBean.getDeliverSn());
        }else{
            ahivDeliverSn.setVisibility(View.GONE);
            ahivDeliverSn.setRightText("");
        }
    }

    private boolean isTypeTwo(){
        // A null or empty type returns false, so it falls into the default mode.
        return !TextUtils.isEmpty(type) && type.equals("2");
    }

    /**
     * 设置要默认选中的
     */
    public void setCheckedSns(List<String> checkSnList) {
        // Keeps the caller's list itself, not a copy, so later changes to it appear on the next
        // bind. A null list would make onBind throw at size().
        this.checkedSnList = checkSnList;
        this.refresh();
    }

    public interface OnDeviceItemClickListener {
        void onItemClick(View view, int position, TerminalListByChangeDataRsBean.DataBean dataBean);
    }


    /**
     * Replaces any earlier listener; null makes container taps tracking-only.
     */
    public void setItemClickListener(OnDeviceItemClickListener mOnItemToCheckListener) {
        this.itemClickListener = mOnItemToCheckListener;
    }

    public void setType(String type){
        // Only stores the value; rows bound earlier keep their old mode until they are bound
        // again.
        this.type = type;
    }
}
