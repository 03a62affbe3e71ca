/*
 * Binds a selectable device list for a custom policy. Each row shows the model, the serial number,
 * an optional blend-terminal name, and either one activity name or one line per channel activity.
 * Selection state lives outside the adapter: the caller passes in the list of checked SNs and a
 * listener, row taps go to that listener, and checkboxes are redrawn from the SN list. Once the
 * list reaches maxNumber, taps on unchecked rows are no longer passed on, so at that point the
 * listener can only be reached to deselect.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

/**
 * 自定义政策->设备选择列表
 */

public class TerminalCheckAdapter2 extends m.b.a.q_2<TerminalListByChangeDataRsBean.DataBean> {

    private OnItemCheckListener onItemCheckListener;
    private Context context;
    /**
     * This list is only read in this class. Whoever owns it adds and removes SNs, and rows reflect
     * those changes when they are bound again.
     */
    private List<String> checkedSnList = new ArrayList<>();
    /**
     * Upper bound on checked SNs. It is compared with the list size both for passing on taps and
     * for drawing the disabled icon.
     */
    private int maxNumber;

    public TerminalCheckAdapter2(Context context, int maxNumber) {
        super(context, null, R.layout.item_dev_custom_policy);
        this.context = context;
        this.maxNumber = maxNumber;
    }

    @Override
    public void b(m.b.a.r holder, int viewType, final int position, final TerminalListByChangeDataRsBean.DataBean bean) {
        CheckBox cb = (CheckBox) holder.A(R.id.cb_item_devactives_check);
        ImageView copyDevNo = (ImageView) holder.A(R.id.iv_devno_tocopy);
        final TextView tvName = (TextView) holder.A(R.id.tv_dev_name_type);
        tvName.setText(TextUtils.isEmpty(bean.getHardwareModel()) ? "" : bean.getHardwareModel());

        final TextView tvNo = (TextView) holder.A(R.id.tv_dev_no_value);
        final String sn = bean.getSn();
        final TextView tvActiveName = (TextView) holder.A(R.id.tv_dev_actives_name);
        final RelativeLayout rlDevName = (RelativeLayout) holder.A(R.id.ll_dev_name_container);
        final LinearLayout llActives = (LinearLayout) holder.A(R.id.ll_actives_container);
        final LinearLayout llTrans = (LinearLayout) holder.A(R.id.ll_dev_trans_container);

        final TextView tvTransNo = (TextView) holder.A(R.id.tv_devtrans_no_value);
        ImageView ivDevTransNo = (ImageView) holder.A(R.id.iv_devtrans_no_tocopy);

        AutoHorizontalItemView autoSendNum = (AutoHorizontalItemView) holder.A(R.id.auto_send_num);
        AutoHorizontalItemView isFusion = (AutoHorizontalItemView) holder.A(R.id.auto_is_fusion);
        AutoHorizontalItemView autoActivesName = (AutoHorizontalItemView) holder.A(R.id.auto_actives_name);

        String rewardBlendTerminalFlag = bean.getBlendTerminalFlag();       //兼容标志 1-是 其他-否
        String rewardBlendTerminalName = bean.getBlendTerminalName();
        // The blend-terminal row appears only when a name is present, whatever the flag checked
        // below.
        isFusion.setVisibility(TextUtils.isEmpty(rewardBlendTerminalName)?View.GONE:View.VISIBLE);
        isFusion.setRightText(rewardBlendTerminalName);

        LinearLayout llActiveBox = (LinearLayout) holder.A(R.id.ll_active_box);
        LinearLayout llActiveContent = (LinearLayout) holder.A(R.id.ll_active_content);
        List<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> activityNoList = bean.getActivityNoList();
        // Flag "1" with at least one activity switches to the per-channel layout. Any other flag,
        // or a null or empty list, falls back to the single activity name, with "-" when that name
        // is empty.
        if ("1".equals(rewardBlendTerminalFlag)&&activityNoList!=null && activityNoList.size()>0){
            autoActivesName.setVisibility(View.GONE);
            llActiveBox.setVisibility(View.VISIBLE);
            llActiveContent.setVisibility(View.VISIBLE);
            // Cleared first so that binding another item into the same views does not stack its
            // rows on top of the previous item's rows.
            llActiveContent.removeAllViews();
            for (TerminalListByChangeDataRsBean.DataBean.ActivityDataBean activityDataBean : activityNoList) {
                View activeView = View.inflate(context,R.layout.view_horizontal_itemview_active,null);
                RelativeLayout rlItemview = (RelativeLayout) activeView.findViewById(R.id.rl_itemview);
                TextView tvLeftText = (TextView) activeView.findViewById(R.id.tv_leftText);
                TextView tvRightText = (TextView) activeView.findViewById(R.id.tv_rightText);
                tvLeftText.setText(activityDataBean.getChannelName());
                tvRightText.setText(activityDataBean.getAcqPolicyActiveName());
                llActiveContent.addView(activeView);
            }
        }else {
            llActiveBox.setVisibility(View.GONE);
            autoActivesName.setVisibility(View.VISIBLE);
            autoActivesName.setRightText(TextUtils.isEmpty(bean.getAcqPolicyActiveName())?"-":bean.getAcqPolicyActiveName());
        }

        // The plain device-number row is hidden and its texts are blanked. The SN appears in the
        // transfer row instead, and the send number is filled in but kept hidden.
        llActives.setVisibility(View.GONE);
        llTrans.setVisibility(View.VISIBLE);
        tvNo.setText("");
        tvActiveName.setText("");
        tvTransNo.setText(sn);
        autoSendNum.setRightText(TextUtils.isEmpty(bean.getDeliverSn())?"":bean.getDeliverSn());
        autoSendNum.setVisibility(View.GONE);

        final Button ctbHbComfire = (CustomButton) holder.A(R.id.ctb_hb_comfire);
        // Rows with a confirm status show the confirm button and start with the disabled-looking
        // checkbox background. The checked-list logic further down may reset that background.
        if (bean.isExitConfirmStatus()){
            ctbHbComfire.setVisibility(View.VISIBLE);
            cb.setBackground(context.getResources().getDrawable(R.mipmap.icon_select_undisable));
        }else {
            ctbHbComfire.setVisibility(View.GONE);
            cb.setBackground(null);
        }
        //复制设备号
        copyDevNo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                CommonUtils.copyTextWithToast(context,tvNo.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ivDevTransNo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                CommonUtils.copyTextWithToast(context,tvTransNo.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //设备选择
        rlDevName.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemCheckListener != null) {
                    // Taps are passed on while there is still room, or when the SN is already
                    // checked so it can be unticked. With maxNumber 3 and three SNs checked,
                    // tapping an unchecked row does nothing, while tapping a checked row still
                    // reaches the listener.
                    if (checkedSnList.size() < maxNumber || checkedSnList.contains(bean.getSn()))
                        onItemCheckListener.onItemCheck(rlDevName, position, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //回显选中数据
        if (checkedSnList.size() > 0) {
            cb.setBackground(null);
            if (checkedSnList.contains(sn))
                cb.setChecked(true);
            else if (checkedSnList.size() >= maxNumber) {
                cb.setChecked(false);
                cb.setBackground(context.getResources().getDrawable(R.mipmap.icon_select_undisable));
            } else
                cb.setChecked(false);
        } else {
            cb.setChecked(false);
        }

    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show up the
     * next time rows are bound.
     */
    public void setCheckedSnList(List<String> checkSnList) {
        this.checkedSnList = checkSnList;
        O();
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    /**
     * Receives the row's name container, the position and the bean, only for taps that pass the
     * maxNumber check.
     */
    public interface OnItemCheckListener {
        void onItemCheck(View v, int position, TerminalListByChangeDataRsBean.DataBean bean);
    }
}
