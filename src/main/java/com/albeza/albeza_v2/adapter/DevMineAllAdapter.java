/*
 * Binds one terminal record per list row: b looks up the row's views from the holder and fills
 * each text field from the record, using a "-" placeholder for empty values. Flags on the record
 * show or hide rows such as the QR-code frame, the delivery number, the merchant link, the
 * transfer-reward button and the rate-change button. Clicks that need screen-level handling go
 * through the ItemActionListener given to setListener, which may be null, so each of those clicks
 * checks it first. Merchant and transfer-reward clicks navigate directly through ARouter with a
 * Bundle of extras, and every click handler also reports the click to the Sensors Data tracker.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.launcher.ARouter;
import m.b.a.q_2;
import m.b.a.r;

import java.util.List;

public class DevMineAllAdapter extends q_2<TerminalListPersonalAllRsBean.DataBean> {

    /**
     * Used for clipboard copies and for inflating the per-activity rows in b.
     */
    private Context context;
    /**
     * Null until setListener is called; until then, QR-detail, activity-switch and rate-change
     * clicks are only tracked.
     */
    private ItemActionListener listener;

    public DevMineAllAdapter(Context context) {
        // The second argument is null, so no records are supplied at construction.
        super(context, null, R.layout.item_dev_mine_all_layout);
        this.context = context;

    }



    @Override
    public void b(r holder, int viewType, int position, TerminalListPersonalAllRsBean.DataBean data) {
        if (data == null)
            return;
        TextView sn_left = (TextView) holder.A(R.id.tv_dev_no);
        ImageView img_expire = (ImageView) holder.A(R.id.iv_seven_date_expire);
        TextView sn_right = (TextView) holder.A(R.id.tv_dev_no_value);
        // Both halves of the serial-number line are drawn bold through the paint's fake-bold flag
        // rather than a bold typeface.
        sn_left.getPaint().setFakeBoldText(true);
        sn_right.getPaint().setFakeBoldText(true);
        ImageView copy = (ImageView) holder.A(R.id.iv_devno_tocopy);
        AutoHorizontalItemView hardware = (AutoHorizontalItemView) holder.A(R.id.auto_dev_name);
        RelativeLayout move_name=(RelativeLayout)holder.A(R.id.rl_auto_move_name);
        AutoHorizontalItemView itemview_move_name = (AutoHorizontalItemView) holder.A(R.id.auto_move_name);
        ImageView iv_move_name=(ImageView)holder.A(R.id.iv_move_name);
        AutoHorizontalItemView itemview_hard_business=(AutoHorizontalItemView)holder.A(R.id.auto_hardware_activity_name);
        AutoHorizontalItemView receiveTime = (AutoHorizontalItemView) holder.A(R.id.auto_dev_rksj);
        AutoHorizontalItemView legalperson = (AutoHorizontalItemView) holder.A(R.id.auto_dev_distribute_mer);
        AutoHorizontalItemView tradetime = (AutoHorizontalItemView) holder.A(R.id.auto_dev_cgfs);
        AutoHorizontalItemView activeTime = (AutoHorizontalItemView) holder.A(R.id.auto_dev_jhsj);
        RelativeLayout rl_merchantname = (RelativeLayout) holder.A(R.id.rl_dev_mer_name);
        AutoHorizontalItemView mer_name = (AutoHorizontalItemView) holder.A(R.id.auto_dev_mer_name);
        ImageView iv_merchantname_nav = (ImageView) holder.A(R.id.iv_dev_mer_name);
        AutoHorizontalItemView dev_jhzt = (AutoHorizontalItemView) holder.A(R.id.auto_dev_jhzt);
        // 交易量
        AutoHorizontalItemView total_amount = (AutoHorizontalItemView) holder.A(R.id.auto_dev_total_amount);
        RelativeLayout rl_send_num=(RelativeLayout)holder.A(R.id.rl_send_num);
        AutoHorizontalItemView send_num=(AutoHorizontalItemView)holder.A(R.id.auto_send_num);
        ImageView iv_zhuisuhao=(ImageView)holder.A(R.id.iv_sendno_tocopy);
        RelativeLayout rl_qrcode_frame=(RelativeLayout)holder.A(R.id.rl_qrcode);
        RelativeLayout rl_qrcode_detail=(RelativeLayout) holder.A(R.id.rl_qrcode_detail);
            // Only the exact string "1" shows the QR frame; null or any other value hides it.
            if ("1".equals(data.getSupportQrCode())) {
                rl_qrcode_frame.setVisibility(View.VISIBLE);
            } else {
                rl_qrcode_frame.setVisibility(View.GONE);
            }
            // The detail listener is attached even when the frame is hidden; it passes the
            // position and record captured at this bind.
            rl_qrcode_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {// 二维码详情页
                        listener.onDetailClick(position, data);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });



        // The delivery-number row appears only when the company number is set and contains
        // "YSXY".
        if (data.getCompanyNo() != null && data.getCompanyNo().contains("YSXY")){
            rl_send_num.setVisibility(View.VISIBLE);
            // A null or empty delivery number falls back to "-", and the copy icon copies the
            // displayed text, so in that case it copies "-".
            send_num.setRightText(!TextUtils.isEmpty(data.getDeliverSn())?data.getDeliverSn():"-");
            iv_zhuisuhao.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    CommonUtils.copyToClipboard(context, send_num.getRightText());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            rl_send_num.setVisibility(View.GONE);
        }
        copy.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reads the serial text at click time, so it picks up the value set just below
                // even though this listener is attached first.
                CommonUtils.copyToClipboard(context, sn_right.getText()
                        .toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Unlike the other fields there is no "-" fallback here; a null serial leaves the line
        // empty.
        sn_right.setText(data.getSn());
        hardware.setRightText(!TextUtils.isEmpty(data.getHardwareModel())?data.getHardwareModel():"-");
        // The switch arrow shows only when changeActivity is "1", the same test the click handler
        // below applies.
        iv_move_name.setVisibility("1".equals(data.getChangeActivity()) ? View.VISIBLE : View.GONE);
        itemview_move_name.setRightText(!TextUtils.isEmpty(data.getActivityName())?data.getActivityName():"-");
        // The row is always clickable but forwards to the listener only when switching is allowed,
        // passing the activity-name item view along with the position and record.
        move_name.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if ("1".equals(data.getChangeActivity())){  // 是否可以切换活动:1-是
                    if (listener != null) {
                        listener.onActivityClick(itemview_move_name,position,data);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // The row is hidden whenever the name is empty, so the "-" fallback on the next line is
        // never visible.
        itemview_hard_business.setVisibility(!TextUtils.isEmpty(data.getHardwareActivityName())?View.VISIBLE:View.GONE);
        itemview_hard_business.setRightText(!TextUtils.isEmpty(data.getHardwareActivityName())?data.getHardwareActivityName():"-");
        // 商户入库时间
        receiveTime.setRightText(!TextUtils.isEmpty(data.getReceiveTime())?data.getReceiveTime():"-");
        if (!TextUtils.isEmpty(data.getLegalPersonName())){
            legalperson.setVisibility(View.VISIBLE);
            // Only reached with a non-empty name, so the "-" branch here never applies.
            legalperson.setRightText(!TextUtils.isEmpty(data.getLegalPersonName())?data.getLegalPersonName():"-");
        }else {
            legalperson.setVisibility(View.GONE);
        }

        // The navigation arrow shows only when an outside merchant name exists; the click handler
        // below tests the same field before navigating.
        if (StringUtils.isEmpty(data.getOutMerchantName())) {
            // 如果没有在使用商户
            mer_name.setRightText("-");
            iv_merchantname_nav.setVisibility(View.GONE);
        } else {
            // 如果绑定了商户
            mer_name.setRightText(data.getOutMerchantName());
            iv_merchantname_nav.setVisibility(View.VISIBLE);
        }

        rl_merchantname.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Navigates only when a merchant name is present, passing merchantNo and sn in the
                // Bundle with the slide-left transition.
                if (!TextUtils.isEmpty(data.getOutMerchantName())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("merchantNo", data.getMerchantNo());
                    bundle.putString("sn", data.getSn());
                    ARouter.getInstance()
                            .build("/datasanalysis/MerchantManagerDetail").withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 激活时间
        activeTime.setRightText(!TextUtils.isEmpty(data.getActiveTime())?data.getActiveTime():"-");
        // 交易量
        total_amount.setRightText(!TextUtils.isEmpty(data.getTransCount())?
                NumberUtils.formatAmount(NumberUtils.parseNumber(data.getTransCount()))
                :"0.00");
        RelativeLayout rl_jlbl_details=(RelativeLayout) holder.A(R.id.rl_jlbl_details);
        CustomButton ctb_jlbl_todetail=(CustomButton) holder.A(R.id.ctb_jlbl_todetail);

        String transferOrderNo=data.getTransferOrderNo();
        String transferRateFlag=data.getTransferRateFlag();
        // The transfer-reward row shows only for a non-empty transfer order number.
        if (transferOrderNo!=null&&!TextUtils.isEmpty(transferOrderNo)){
            rl_jlbl_details.setVisibility(View.VISIBLE);
        }else {
            rl_jlbl_details.setVisibility(View.GONE);
        }
        ctb_jlbl_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reads the order number from the record at click time rather than the local copy
                // above, and opens the reward page with type "IN".
                String orderNo=data.getTransferOrderNo();
                Bundle bundle = new Bundle();
                bundle.putString("type", "IN");
                bundle.putString("orderNo", orderNo);
                ARouter.getInstance().build("/transfer/TransferRewardPorAct").with(bundle)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RelativeLayout rl_change_sn_rate=(RelativeLayout) holder.A(R.id.rl_change_sn_rate);
        CustomButton ctb_change_sn_rate= (CustomButton) holder.A(R.id.ctb_change_sn_rate);
        // The row is shown only when isShowChangeSnRate is true; the click handler rechecks the
        // same flag.
        rl_change_sn_rate.setVisibility(data.isShowChangeSnRate()?View.VISIBLE:View.GONE);
        ctb_change_sn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {// 更改SN费率详情页
                    // Rechecks the flag at click time, so a record that does not allow a rate
                    // change only records the tracking event; with a null listener the flag is not
                    // checked at all.
                    if (!data.isShowChangeSnRate()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    listener.onChangeRateClick(position,data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //多活动名称
        LinearLayout ll_active_box = (LinearLayout) holder.A(R.id.ll_active_box);//一级容器
        LinearLayout ll_active_content = (LinearLayout) holder.A(R.id.ll_active_content);//二级容器
        List<TerminalListPersonalAllRsBean.DataBean.ActivityDataBean> activityNoList = data.getActivityNoList();
        // With a non-empty activity list, the single activity-name item becomes a header labelled
        // 活动名称 with an empty value, and one inflated row per entry shows the channel name beside
        // the activity name.
        if(activityNoList != null && activityNoList.size() > 0){
            itemview_move_name.setVisibility(View.VISIBLE);
            itemview_move_name.setLeftText("活动名称");
            itemview_move_name.setRightText("");
            ll_active_box.setVisibility(View.VISIBLE);
            ll_active_content.setVisibility(View.VISIBLE);
            // Clears rows left from a previous bind before inflating; otherwise entries would pile
            // up each time this row is bound.
            ll_active_content.removeAllViews();
            for (int i = 0; i < activityNoList.size() ; i++){
                TerminalListPersonalAllRsBean.DataBean.ActivityDataBean activeObj = activityNoList.get(i);
                //将需要添加的布局文件转换为View对象
                View view = View.inflate(context, R.layout.view_horizontal_itemview_active, null);
                RelativeLayout rl_itemview = view.findViewById(R.id.rl_itemview);
                TextView tv_leftText = view.findViewById(R.id.tv_leftText);
                TextView tv_rightText = view.findViewById(R.id.tv_rightText);
                tv_leftText.setText(activeObj.getChannelName());
                tv_rightText.setText(activeObj.getActivityName());
                ll_active_content.addView(view);
            }
        }else{
            // Without a list, the box is hidden and the activity-name item shows the single
            // activityName; an empty name hides the item and replaces the "-" set earlier with "".
            ll_active_box.setVisibility(View.GONE);
            itemview_move_name.setVisibility(TextUtils.isEmpty(data.getActivityName())?View.GONE:View.VISIBLE);
            itemview_move_name.setRightText(!TextUtils.isEmpty(data.getActivityName())?data.getActivityName():"");
        }
    }

    /**
     * The click handlers read this field when clicked, so rows bound before this call also use the
     * new listener.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for clicks the adapter leaves to its owner; each receives the row position
     * captured at bind time and the bound record.
     */
    public interface ItemActionListener {

        void onDetailClick(int position, TerminalListPersonalAllRsBean.DataBean itemInfo);

        /**
         * Also receives the activity-name item view of the clicked row.
         */
        void onActivityClick(AutoHorizontalItemView auto_move_name, int position, TerminalListPersonalAllRsBean.DataBean data);

        void onChangeRateClick(int position, TerminalListPersonalAllRsBean.DataBean data);
    }
}
