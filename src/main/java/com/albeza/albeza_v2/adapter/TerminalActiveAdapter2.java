/*
 * Binds one terminal row per bean. Labelled fields take the bean's values, with "-" for blank
 * ones; sections are shown or hidden from bean flags; and click handlers are set up again on every
 * bind, so they capture that row's position and item. Copying the SN or the shipment number,
 * opening the merchant detail page and opening the transfer reward page are all handled here,
 * through CommonUtils and ARouter. The QR code, activity-change and rate-change clicks go to the
 * single listener field and do nothing while it is null. setOnItemOperateListener wraps the other
 * callback style onto that same field, so setting either one replaces the other.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

/**
 * <p>
 * 硬件数据适配器
 * </p>
 */
public class TerminalActiveAdapter2 extends q_2<TerminalListPersonalActiveRsBean.DataBean> {

    private Context context;

    public TerminalActiveAdapter2(Context context) {
        super(context, null, R.layout.item_dev_mine_beactives_layout);
        this.context = context;
    }

    @Override
    public void b(r holder, final int viewType, final int position, final TerminalListPersonalActiveRsBean.DataBean item) {
        // A null bean returns before any view is touched or any listener is set.
        if (item == null) {
            return;
        }
        final TextView tvDevNo = (TextView) holder.A(R.id.tv_dev_no);
        final TextView tvDevNoValue = (TextView) holder.A(R.id.tv_dev_no_value);
        tvDevNo.getPaint().setFakeBoldText(true);
        tvDevNoValue.getPaint().setFakeBoldText(true);

        final AutoHorizontalItemView autoSendNum = (AutoHorizontalItemView) holder.A(R.id.auto_send_num);
        ImageView ivSendnoToCopy = (ImageView) holder.A(R.id.iv_sendno_tocopy);
        final AutoHorizontalItemView autoDevName = (AutoHorizontalItemView) holder.A(R.id.auto_dev_name);
        final RelativeLayout rlAutoMoveName = (RelativeLayout) holder.A(R.id.rl_auto_move_name);
        final AutoHorizontalItemView autoMoveName = (AutoHorizontalItemView) holder.A(R.id.auto_move_name);
        ImageView ivMoveName = (ImageView) holder.A(R.id.iv_move_name);
        AutoHorizontalItemView autoHardwareActivityName = (AutoHorizontalItemView) holder.A(R.id.auto_hardware_activity_name);
        final AutoHorizontalItemView autoDevRksj = (AutoHorizontalItemView) holder.A(R.id.auto_dev_rksj);
        final AutoHorizontalItemView autoDevDistributeMer = (AutoHorizontalItemView) holder.A(R.id.auto_dev_distribute_mer);
        ImageView ivDevnoToCopy = (ImageView) holder.A(R.id.iv_devno_tocopy);
        RelativeLayout rlQrcode = (RelativeLayout) holder.A(R.id.rl_qrcode);
        RelativeLayout rlQrcodeDetail = (RelativeLayout) holder.A(R.id.rl_qrcode_detail);
        RelativeLayout rlDevMerName = (RelativeLayout) holder.A(R.id.rl_dev_mer_name);
        AutoHorizontalItemView autoDevMerName = (AutoHorizontalItemView) holder.A(R.id.auto_dev_mer_name);
        ImageView ivDevMerName = (ImageView) holder.A(R.id.iv_dev_mer_name);


        //商户名称默认值"-"
        if(StringUtils.isEmpty(item.getOutMerchantName())){
            autoDevMerName.setRightText("-");
            ivDevMerName.setVisibility(View.GONE);
        }else {
            autoDevMerName.setRightText(item.getOutMerchantName());
            ivDevMerName.setVisibility(View.VISIBLE);
        }

        //商户详情
        rlDevMerName.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // Clicks are ignored unless there is a merchant name. The merchant number and SN
                // go to the detail page in the bundle.
                if (!TextUtils.isEmpty(item.getOutMerchantName())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("merchantNo", item.getMerchantNo());
                    bundle.putString("sn", item.getSn());
                    ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail").withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in,R.anim.eposp_push_left_out)
                            .with(bundle)
                            .navigation();
                }

            }
        });
        //显示二维码
        if ("1".equals(item.getSupportQrCode())) {
            rlQrcode.setVisibility(View.VISIBLE);
        } else {
            rlQrcode.setVisibility(View.GONE);
        }

        //查看二维码详情
        rlQrcodeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onQrCodeDetailClick(position, item);
                }
            }
        });

        //复制SN
        ivDevnoToCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SN view is read when the click happens, so the copy picks up the SN set
                // below during this bind, not one left from earlier.
                CommonUtils.copyTextWithToast(context, tvDevNoValue.getText().toString());
            }
        });

        tvDevNoValue.setText(item.getSn());// SN
        String senderSn = "";//出货单号
        // A blank shipment number becomes "-", and the copy button further down then copies that
        // "-".
        if (!TextUtils.isEmpty(item.getDeliverSn())) {
            senderSn = item.getDeliverSn();
        } else {
            senderSn = "-";
        }
        autoSendNum.setRightText(senderSn);
        String  hardwareModel = (TextUtils.isEmpty(item.getHardwareModel())) ? "-" : item.getHardwareModel();
        autoDevName.setRightText(hardwareModel);
        //显示隐藏 改动箭头图标
        ivMoveName.setVisibility(("1".equals(item.getChangeActivity())) ? View.VISIBLE : View.GONE);
        // The list branch further down overrides this text, and the else branch there overrides it
        // too, with "" instead of "-".
        autoMoveName.setRightText(TextUtils.isEmpty(item.getActivityName()) ? "-" : item.getActivityName());//活动名称
        rlAutoMoveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is a no-op unless changeActivity is "1", which is the same flag that
                // shows the arrow icon.
                if (!"1".equals(item.getChangeActivity())) {
                    return;
                }
                if (listener != null) {
                    listener.onActivityNameClick(autoMoveName, position, item);
                }
            }
        });

        /************** 硬件划拨——活动名称 ****************/
        String hardActText = TextUtils.isEmpty(item.getHardwareActivityName()) ? "-" : item.getHardwareActivityName();
        // The row is hidden when the name is blank, so the "-" fallback above is never visible.
        autoHardwareActivityName.setVisibility(TextUtils.isEmpty(item.getHardwareActivityName())?View.GONE:View.VISIBLE);
        autoHardwareActivityName.setRightText(hardActText);

        //入库时间（终端操作时间）
        String inTime = !TextUtils.isEmpty(item.getReceiveTime()) ? item.getReceiveTime() : "-";
        autoDevRksj.setRightText(inTime);

        // The business-area row appears only when a legal person name is present.
        if (!TextUtils.isEmpty(item.getLegalPersonName())) {
            //分配商圈
            autoDevDistributeMer.setVisibility(View.VISIBLE);
            String distributeSq = !TextUtils.isEmpty(item.getLegalPersonName()) ? item.getLegalPersonName() : "-";
            autoDevDistributeMer.setRightText(distributeSq);
        } else {
            autoDevDistributeMer.setVisibility(View.GONE);
        }
        //点击复制出货单号
        ivSendnoToCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the right-hand text shown at click time, which is "-" when there was no
                // shipment number.
                CommonUtils.copyTextWithToast(context, autoSendNum.getRightText());
            }
        });

        //机具激活部分
        final RelativeLayout rlJlblDetails = (RelativeLayout) holder.A(R.id.rl_jlbl_details);
        final Button jlblDetailButton = (CustomButton) holder.A(R.id.ctb_jlbl_todetail);

        final String transferOrderNo = item.getTransferOrderNo();
        final String transferRateFlag = item.getTransferRateFlag();

        //动态设置激活奖励显示
        if (transferOrderNo != null && !TextUtils.isEmpty(transferOrderNo)) {
            rlJlblDetails.setVisibility(View.VISIBLE);
        } else {
            rlJlblDetails.setVisibility(View.GONE);
        }
        jlblDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order number is read from the bean again at click time and sent with type
                // "IN" to the transfer reward page.
                String orderNo = item.getTransferOrderNo();
                //点击跳转到激活奖励页面
                Bundle bundle = new Bundle();
                bundle.putString("type", "IN");
                bundle.putString("orderNo", orderNo);
                ARouter.getInstance()
                        .build("/transfer/TransferRewardPorAct")
                        .with(bundle)
                        .withTransition(R.anim.eposp_push_left_in,R.anim.eposp_push_left_out)
                        .navigation();
            }
        });

        //付费改费率
        RelativeLayout rl_change_sn_rate = (RelativeLayout) holder.A(R.id.rl_change_sn_rate);
        Button ctb_change_sn_rate = (CustomButton) holder.A(R.id.ctb_change_sn_rate);

        // The same isShowChangeSnRate flag controls the section's visibility and also guards the
        // click below.
        rl_change_sn_rate.setVisibility((item.isShowChangeSnRate())?View.VISIBLE:View.GONE);
        ctb_change_sn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (!item.isShowChangeSnRate()) {return;}
                    listener.onChangeSnRateClick(position,item);
                }
            }
        });

        //活动
        LinearLayout ll_active_box = (LinearLayout) holder.A(R.id.ll_active_box);
        LinearLayout ll_active_content = (LinearLayout) holder.A(R.id.ll_active_content);

        List<TerminalListPersonalActiveRsBean.DataBean.ActivityDataBean> activityNoList = item.getActivityNoList();

        // With a non-empty list, the single activity line becomes a header with blank right text,
        // and each entry adds a child row: channel name on the left, activity name on the right.
        // For example, two entries add two rows.
        if (activityNoList != null && activityNoList.size()>0) {
            autoMoveName.setVisibility(View.VISIBLE);
            autoMoveName.setLeftText("活动名称");
            autoMoveName.setRightText("");
            ll_active_box.setVisibility(View.VISIBLE);
            ll_active_content.setVisibility(View.VISIBLE);

            // Old children are removed first, so rebinding a reused row does not stack rows left
            // from an earlier bind.
            ll_active_content.removeAllViews();
            //有活动信息 展示 activityNoList
            for (TerminalListPersonalActiveRsBean.DataBean.ActivityDataBean it: activityNoList){
                View activeChild = View.inflate(context, R.layout.view_horizontal_itemview_active, null);
                RelativeLayout rl_itemview = activeChild.findViewById(R.id.rl_itemview);
                TextView tv_leftText = activeChild.findViewById(R.id.tv_leftText);
                TextView tv_rightText = activeChild.findViewById(R.id.tv_rightText);

                tv_leftText.setText(it.getChannelName());
                tv_rightText.setText(it.getActivityName());
                ll_active_content.addView(activeChild);
            }

        } else {//没活动信息 不显示
            // With no list, the single activity line shows only when the bean has an activity
            // name, and it then displays that name.
            ll_active_box.setVisibility(View.GONE);
            autoMoveName.setVisibility((TextUtils.isEmpty(item.getActivityName())) ? View.GONE : View.VISIBLE);
            autoMoveName.setRightText(TextUtils.isEmpty(item.getActivityName()) ? "" : item.getActivityName());//活动名称
        }

    }


    /**
     * Only one listener is kept; setListener and setOnItemOperateListener both overwrite it.
     */
    private TerminalActiveActionListener listener;

    public void setListener(TerminalActiveActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the position and item captured when the row was last bound.
     */
    public interface TerminalActiveActionListener {
        void onActivityNameClick(AutoHorizontalItemView autoMoveName, int position, TerminalListPersonalActiveRsBean.DataBean item);

        void onQrCodeDetailClick(int position, TerminalListPersonalActiveRsBean.DataBean item);
        void onChangeSnRateClick(int position, TerminalListPersonalActiveRsBean.DataBean item);
    }

    /**
     * The same row actions under the names the device tabs use: the activity name asks for an
     * activity change, the QR code shows the payment image, and the rate asks for a rate change.
     */
    public void setOnItemOperateListener(final OnItemOperateListener operateListener) {
        // Passing null clears the field, so the forwarded row clicks do nothing.
        if (operateListener == null) {
            setListener(null);
            return;
        }
        // The wrapper holds operateListener and calls it on each click, so it replaces any
        // listener given earlier through setListener.
        setListener(new TerminalActiveActionListener() {
            @Override
            public void onActivityNameClick(AutoHorizontalItemView autoMoveName, int position, TerminalListPersonalActiveRsBean.DataBean item) {
                operateListener.onChangeActive(autoMoveName, position, item);
            }

            @Override
            public void onQrCodeDetailClick(int position, TerminalListPersonalActiveRsBean.DataBean item) {
                operateListener.onShowPayImg(position, item);
            }

            @Override
            public void onChangeSnRateClick(int position, TerminalListPersonalActiveRsBean.DataBean item) {
                operateListener.onChangeRate(position, item);
            }
        });
    }

    public interface OnItemOperateListener {
        void onChangeRate(int position, TerminalListPersonalActiveRsBean.DataBean bean);

        void onShowPayImg(int position, TerminalListPersonalActiveRsBean.DataBean bean);

        void onChangeActive(AutoHorizontalItemView autoMoveName, int position, TerminalListPersonalActiveRsBean.DataBean bean);
    }
}
