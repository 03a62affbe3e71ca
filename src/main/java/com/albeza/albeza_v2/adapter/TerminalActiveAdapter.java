/*
 * Renders terminal rows in one of two modes chosen by setMode: "1" for activation, the default, or
 * "2" for distribution. Each bind fills the hardware model, blended-terminal name and the SN, and
 * inflates one channel/activity line per activity for blended terminals. It then shows
 * mode-specific fields: activity name and confirm button when distributing, receive time when
 * activating. Copy icons copy the text shown beside them, and tapping the device container passes
 * the row to the registered listener. The checkbox is ticked only when the row's SN is in the list
 * passed to setCheckedSnList.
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
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class TerminalActiveAdapter extends q_2<TerminalListByChangeDataRsBean.DataBean> {
    private Context context;
    private OnItemCheckListener itemClickListener;
    /**
     * SNs the caller has marked as checked. An empty list means every row is shown unchecked.
     */
    private List<String> checkedSnList = new ArrayList<>();
    private String mode="1"; // 1-active  2 distribution

    public TerminalActiveAdapter(Context context) {
        super(context, null, R.layout.activity_pb_dev_machine_list_by_active_item);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, final int position, final TerminalListByChangeDataRsBean.DataBean item) {
        CheckBox cb_dev_check = holder.A(R.id.cb_item_devactives_check);
        ImageView iv_devno_tocopy = holder.A(R.id.iv_devno_tocopy);
        TextView tvModel = holder.A(R.id.tv_dev_name_type);
        TextView tvBlendName = holder.A(R.id.tv_dev_right_name);

        // A model that is empty or null is explicitly set to "", so the row never shows earlier
        // text.
        if (!TextUtils.isEmpty(item.getHardwareModel())) {
            tvModel.setText(item.getHardwareModel());
        } else {
            tvModel.setText("");
        }

        final TextView devNoValue = holder.A(R.id.tv_dev_no_value);
        final String snNo = item.getSn();

        final TextView tvDevActiveName = holder.A(R.id.tv_dev_actives_name);

        final RelativeLayout llDevContainer = holder.A(R.id.ll_dev_name_container);
        final LinearLayout llActivesContainer = holder.A(R.id.ll_actives_container);
        final LinearLayout llDevTransContainer = holder.A(R.id.ll_dev_trans_container);

        final TextView tvDevTransNo = holder.A(R.id.tv_devtrans_no_value);
        final ImageView ivDevTransNoToCopy = holder.A(R.id.iv_devtrans_no_tocopy);


        AutoHorizontalItemView auto_actives_name = holder.A(R.id.auto_actives_name);

        LinearLayout ll_active_box = holder.A(R.id.ll_active_box);
        LinearLayout ll_active_content = holder.A(R.id.ll_active_content);

        String blendFlag = item.getBlendTerminalFlag();
        List<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> activityDataBeans = item.getActivityNoList();

        //判断活动名称为多个
        if ("1".equals(blendFlag) && activityDataBeans != null && activityDataBeans.size() > 0) {
            auto_actives_name.setVisibility(View.GONE);
            ll_active_box.setVisibility(View.VISIBLE);
            ll_active_content.setVisibility(View.VISIBLE);
            ll_active_content.removeAllViews();
            for (TerminalListByChangeDataRsBean.DataBean.ActivityDataBean act : activityDataBeans) {
                // Each activity becomes an inflated line with the channel name on the left and the
                // activity name on the right, added in list order.
                View viewHor = View.inflate(context, R.layout.view_horizontal_itemview_active, null);
                RelativeLayout rl_itemview = viewHor.findViewById(R.id.rl_itemview);
                TextView leftText = viewHor.findViewById(R.id.tv_leftText);
                TextView rightText = viewHor.findViewById(R.id.tv_rightText);
                leftText.setText(act.getChannelName());
                rightText.setText(act.getActivityName());
                ll_active_content.addView(viewHor);
            }
        } else {
            // Without multiple activities the box is hidden and the single-line activity view is
            // shown. Activation mode hides that view again further down.
            ll_active_box.setVisibility(View.GONE);
            auto_actives_name.setVisibility(View.VISIBLE);
        }

        //如果是混合机具
        if (!TextUtils.isEmpty(item.getBlendTerminalName())) {
            tvBlendName.setVisibility(View.VISIBLE);
            tvBlendName.setText(item.getBlendTerminalName());


        } else {
            tvBlendName.setVisibility(View.GONE);

        }


        // Both modes hide the activity container, show the transfer container, clear the
        // device-number and activity-name texts, and put the SN in tvDevTransNo. They differ only
        // in the fields set after that.
        if (isSecondMode()) { //分配机具

            llActivesContainer.setVisibility(View.GONE);
            llDevTransContainer.setVisibility(View.VISIBLE);
            devNoValue.setText("");
            tvDevActiveName.setText("");
            tvDevTransNo.setText(snNo);
            if (TextUtils.isEmpty(item.getActivityName())) {
                auto_actives_name.setRightText("");
            } else {
                auto_actives_name.setRightText(item.getActivityName());
            }
            // The confirm button is shown only when isExitConfirmStatus is true.
            CustomButton ctb_hb_comfire = holder.A(R.id.ctb_hb_comfire);
            if (item.isExitConfirmStatus()) {
                ctb_hb_comfire.setVisibility(View.VISIBLE);
            } else {
                ctb_hb_comfire.setVisibility(View.GONE);
            }
        } else {//激活机器

            llActivesContainer.setVisibility(View.GONE);
            llDevTransContainer.setVisibility(View.VISIBLE);
            devNoValue.setText("");
            tvDevActiveName.setText("");
            tvDevTransNo.setText(snNo);

            // Activation mode always hides the single-line activity view, overriding the earlier
            // choice, and shows the receive time instead, using "" when that time is empty.
            auto_actives_name.setVisibility(View.GONE);
            AutoHorizontalItemView autoRkTime = holder.A(R.id.auto_rk_time);
            autoRkTime.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getReceiveTime())) {
                autoRkTime.setRightText("");
            } else {
                autoRkTime.setRightText(item.getReceiveTime());
            }

        }


        // Both copy listeners read the text of their view when tapped, not when bound, so they
        // copy whatever the row shows at that moment.
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.copyTextWithToast(context, devNoValue.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivDevTransNoToCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.copyTextWithToast(context, tvDevTransNo.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Passes the container view itself along with position and item, so the listener can use
        // the view, for example for positioning or feedback.
        llDevContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {

                    itemClickListener.onItemClick(llDevContainer, position, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The checkbox is set on every bind: checked only when the list is non-empty and contains
        // this row's SN, unchecked in every other case.
        if (checkedSnList.size() > 0) {

            if (checkedSnList.contains(snNo)) {
                cb_dev_check.setChecked(true);
            } else {
                cb_dev_check.setChecked(false);
            }

        } else {
            cb_dev_check.setChecked(false);
        }


    }


    public interface OnItemCheckListener {
        void onItemClick(View view, int position, TerminalListByChangeDataRsBean.DataBean data);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so changes the caller makes to it
     * later show up on the next bind.
     */
    public void setCheckedSnList(List<String> checkedSnList) {
        this.checkedSnList = checkedSnList;
        O();
    }

    public void setItemClickListener(OnItemCheckListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Stores the mode without a refresh. Rows change layout only when they are next bound.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * True only for exactly "2". Null, empty, "1" or any other value fall back to activation mode.
     * For example, setMode("2") selects distribution, while setMode(" 2") does not.
     */
    private boolean isSecondMode() {
        boolean flag = false;
        if (!TextUtils.isEmpty(mode) && mode.equals("2")) {
            flag = true;
        }
        return flag;
    }
}
