/*
 * Binds one terminal per row of item_dev_machine_list_byactive_layout: model, serial, an optional
 * blended-terminal name, activity details, a checkbox and copy buttons. mode picks between two
 * variants. "2" shows an activity-name row and an optional confirm button, and any other value
 * shows a receive-time row. checkedSnList, supplied through setCheckedSnList, decides which rows
 * are checked by matching serial numbers. Taps on the name area go to the ItemClickListener with
 * the view, position and data.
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

public class TerminalListAdapter extends q_2<TerminalListByChangeDataRsBean.DataBean> {


    /**
     * Serials whose rows show as checked. setCheckedSnList replaces it with the caller's own list
     * instance.
     */
    private List<String> checkedSnList = new ArrayList<>();

    /**
     * With the default "1", rows use the non-"2" variant until setMode is called.
     */
    private String mode = "1";

    private Context context;

    public TerminalListAdapter(Context context) {
        super(context, null, R.layout.item_dev_machine_list_byactive_layout);
        this.context = context;
    }

    @Override
    public void b(r helper, int viewType, int layoutPosition, TerminalListByChangeDataRsBean.DataBean dataBean) {
        CheckBox cbCheck = helper.A(R.id.cb_item_devactives_check);
        ImageView imageView = helper.A(R.id.iv_devno_tocopy);
        TextView tvNameType = helper.A(R.id.tv_dev_name_type);
        TextView tvDevRightName = helper.A(R.id.tv_dev_right_name);
        tvNameType.setText(TextUtils.isEmpty(dataBean.getHardwareModel()) ? "" : dataBean.getHardwareModel());

        TextView tvDevNoValue = helper.A(R.id.tv_dev_no_value);
        String sn = dataBean.getSn();

        TextView tvActivesName = helper.A(R.id.tv_dev_actives_name);
        RelativeLayout llDevNameContainer = helper.A(R.id.ll_dev_name_container);
        LinearLayout llActivesContainer = helper.A(R.id.ll_actives_container);

        LinearLayout llDevTransContainer = helper.A(R.id.ll_dev_trans_container);
        TextView tvDevTransNoValue = helper.A(R.id.tv_devtrans_no_value);
        ImageView ivDevTransNoToCopy = helper.A(R.id.iv_devtrans_no_tocopy);

        AutoHorizontalItemView autoSendNum = helper.A(R.id.auto_send_num);
        AutoHorizontalItemView autoActivesName = helper.A(R.id.auto_actives_name);

        LinearLayout llActiveBox = helper.A(R.id.ll_active_box);
        LinearLayout llActiveContent = helper.A(R.id.ll_active_content);

        String blendTerminalFlag = dataBean.getBlendTerminalFlag();
        List<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> activityNoList = dataBean.getActivityNoList();
        // Per-channel activity rows are built only when the terminal is blended (flag "1") and has
        // at least one activity, and the generic activity row is then hidden. removeAllViews first
        // drops rows added when this recycled view was last bound; without it, entries would pile
        // up. For example, two activities produce two inflated rows, each with the channel name on
        // the left and the activity name on the right.
        if ("1".equals(blendTerminalFlag) && activityNoList != null && activityNoList.size() > 0) {
            autoActivesName.setVisibility(View.GONE);
            llActiveBox.setVisibility(View.VISIBLE);
            llActiveContent.setVisibility(View.VISIBLE);
            llActiveContent.removeAllViews();
            for (TerminalListByChangeDataRsBean.DataBean.ActivityDataBean activityDataBean : activityNoList) {
                View view = View.inflate(context, R.layout.view_horizontal_itemview_active, null);
                RelativeLayout rl_itemview = view.findViewById(R.id.rl_itemview);
                TextView tv_left_text = view.findViewById(R.id.tv_leftText);
                TextView tv_right_text = view.findViewById(R.id.tv_rightText);
                tv_left_text.setText(activityDataBean.getChannelName());
                tv_right_text.setText(activityDataBean.getActivityName());
                llActiveContent.addView(view);
            }
        } else {
            llActiveBox.setVisibility(View.GONE);
            autoActivesName.setVisibility(View.VISIBLE);
        }

        String blendTerminalName = dataBean.getBlendTerminalName();
        // The right-hand name is shown only when blendTerminalName is non-empty.
        if (!TextUtils.isEmpty(blendTerminalName)) {
            tvDevRightName.setVisibility(View.VISIBLE);
            tvDevRightName.setText(dataBean.getBlendTerminalName());
        } else {
            tvDevRightName.setVisibility(View.GONE);
        }

        // Both branches hide llActivesContainer, show llDevTransContainer, clear tvDevNoValue and
        // tvActivesName, and put the serial in tvDevTransNoValue. They differ in which extra rows
        // appear.
        if (isModeTwo()) {
            llActivesContainer.setVisibility(View.GONE);
            llDevTransContainer.setVisibility(View.VISIBLE);

            tvDevNoValue.setText("");
            tvActivesName.setText("");

            tvDevTransNoValue.setText(sn);

            autoSendNum.setRightText(!TextUtils.isEmpty(dataBean.getDeliverSn()) ? dataBean.getDeliverSn() : "");

            autoSendNum.setVisibility(View.GONE);

            autoActivesName.setRightText(!TextUtils.isEmpty(dataBean.getActivityName()) ? dataBean.getActivityName() : "");

            AutoHorizontalItemView autoRkTime = helper.A(R.id.auto_rk_time);
            autoRkTime.setVisibility(View.GONE);

            CustomButton customButton = helper.A(R.id.ctb_hb_comfire);
            // The confirm button is visible only in mode "2" when isExitConfirmStatus is true.
            if (dataBean.isExitConfirmStatus()) {
                customButton.setVisibility(View.VISIBLE);
            } else {
                customButton.setVisibility(View.GONE);
            }
        } else {
            llActivesContainer.setVisibility(View.GONE);
            llDevTransContainer.setVisibility(View.VISIBLE);

            tvDevNoValue.setText("");
            tvActivesName.setText("");

            tvDevTransNoValue.setText(sn);
            if (dataBean.getCompanyNo() != null && dataBean.getCompanyNo().contains("YSXY")) {
                autoSendNum.setVisibility(View.VISIBLE);
                autoSendNum.setRightText(!TextUtils.isEmpty(dataBean.getDeliverSn()) ? dataBean.getDeliverSn() : "");
            } else {
                autoSendNum.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(dataBean.getDeliverSn())) {
                autoSendNum.setVisibility(View.VISIBLE);
            } else {
                autoSendNum.setVisibility(View.GONE);
            }
            autoActivesName.setVisibility(View.GONE);

            AutoHorizontalItemView autoRkTime = helper.A(R.id.auto_rk_time);
            autoRkTime.setVisibility(View.VISIBLE);
            // A missing receive time shows as an empty string.
            autoRkTime.setRightText(!TextUtils.isEmpty(dataBean.getReceiveTime()) ? dataBean.getReceiveTime() : "");
        }

        // Both copy buttons read their text view's contents at click time, so they copy whatever
        // this bind placed there, such as the serial in tvDevTransNoValue.
        ivDevTransNoToCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.copyTextWithToast(context, tvDevTransNoValue.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.copyTextWithToast(context, tvDevNoValue.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // itemClickListener is read at click time, so a listener set after binding still receives
        // taps. With no listener, a tap only reaches the tracking call.
        llDevNameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(llDevNameContainer, layoutPosition, dataBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A row is checked only if its serial is in checkedSnList, and an empty list unchecks
        // every row. Setting the state in every case resets recycled checkboxes. For example, the
        // list ["A1"] checks the row with sn "A1" and unchecks the one with "B2".
        if (checkedSnList.size() > 0) {
            if (checkedSnList.contains(sn)) {
                cbCheck.setChecked(true);
            } else {
                cbCheck.setChecked(false);
            }
        } else {
            cbCheck.setChecked(false);
        }
        // This last check decides the delivery-number row in both modes and replaces the
        // visibility set earlier. The row is shown with getDeliverSn when that is non-empty, and
        // otherwise it is hidden and cleared.
        if (!TextUtils.isEmpty(dataBean.getDeliverSn())) {
            autoSendNum.setVisibility(View.VISIBLE);
            autoSendNum.setRightText(!TextUtils.isEmpty(dataBean.getDeliverSn()) ? dataBean.getDeliverSn() : "");
        } else {
            autoSendNum.setVisibility(View.GONE);
            autoSendNum.setRightText("");
        }
    }

    /**
     * Only the exact string "2" returns true; null, empty or any other value returns false.
     */
    private boolean isModeTwo() {
        if (!TextUtils.isEmpty(mode)) {
            if (mode.equals("2")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the list and then calls O().
     */
    public void setCheckedSnList(List<String> checkedSnList) {
        this.checkedSnList = checkedSnList;
        O();
    }

    private ItemClickListener itemClickListener;

    /**
     * 设置子条目点击事件
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        /**
         * 子条目点击事件
         */
        void onItemClick(View v, int position, TerminalListByChangeDataRsBean.DataBean dataBean);
    }


    /**
     * Only stores the mode. Rows already bound keep their current variant until they are bound
     * again.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

}
