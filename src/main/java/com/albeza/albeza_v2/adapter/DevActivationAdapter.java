/*
 * Fills one row of a device list from a TerminalListPersonalAllRsBean.DataBean, showing its SN,
 * model, activity names, receive time, activation time and the merchant the device went out to.
 * Most blank text fields show "-". The QR-code block, the hardware activity line and the incentive
 * block are shown or hidden from fields of the item. A tap on the QR detail area is passed to the
 * listener set through setOnItemClickListener. The copy icon, the merchant row and the incentive
 * button act on their own: a clipboard copy through CommonUtils, or an ARouter navigation.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2_ltb.R;

import com.alibaba.android.arouter.launcher.ARouter;
import m.b.a.q_2;
import m.b.a.r;

public class DevActivationAdapter extends q_2<TerminalListPersonalAllRsBean.DataBean> {
    /**
     * Context handed to CommonUtils when the SN is copied.
     */
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called. The QR detail click checks it for null,
     * so taps before then do nothing.
     */
    private OnItemClickListener mItemClickListener;

    public DevActivationAdapter(Context context) {
        super(context, null, R.layout.item_dev_activation_layout);
        this.mContext = context;
    }

    @Override
    public void b(r holder, int viewType, int position, final TerminalListPersonalAllRsBean.DataBean mData) {
        // A null item returns before any view is touched or any listener is set.
        if (mData == null) return;
        TextView tv_dev_no = holder.A(R.id.tv_dev_no);
        TextView tv_dev_no_value = holder.A(R.id.tv_dev_no_value);
        tv_dev_no.getPaint().setFakeBoldText(true);
        tv_dev_no_value.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView auto_dev_name = holder.A(R.id.auto_dev_name);
        RelativeLayout rl_auto_dev_name = holder.A(R.id.rl_auto_move_name);
        AutoHorizontalItemView auto_move_name = holder.A(R.id.auto_move_name);
        ImageView iv_move_name = holder.A(R.id.iv_move_name);
        AutoHorizontalItemView auto_hardware_activity_name = holder.A(R.id.auto_hardware_activity_name);
        AutoHorizontalItemView auto_dev_rksj = holder.A(R.id.auto_dev_rksj);
        RelativeLayout rl_dev_mer_name = holder.A(R.id.rl_dev_mer_name);
        AutoHorizontalItemView auto_dev_mer_name = holder.A(R.id.auto_dev_mer_name);
        ImageView iv_dev_mer_name = holder.A(R.id.iv_dev_mer_name);
        AutoHorizontalItemView auto_dev_jhsj = holder.A(R.id.auto_dev_jhsj);
        RelativeLayout rl_qrcode = holder.A(R.id.rl_qrcode);
        RelativeLayout rl_qrcode_detail = holder.A(R.id.rl_qrcode_detail);
        // Only the exact string "1" shows the QR block. Null or any other value hides it.
        if ("1".equals(mData.getSupportQrCode())) {
            rl_qrcode.setVisibility(View.VISIBLE);
        } else {
            rl_qrcode.setVisibility(View.GONE);
        }

        // The listener is set even when the QR block is hidden. It reports the position and item
        // captured at this bind.
        rl_qrcode_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position, mData);
                }
            }
        });
        tv_dev_no_value.setText(mData.getSn());
        ImageView iv_to_copy = holder.A(R.id.iv_devno_tocopy);
        iv_to_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.copyTextWithToast(mContext,mData.getSn());
            }
        });

        // Null or empty model and activity names both show "-".
        auto_dev_name.setRightText(!TextUtils.isEmpty(mData.getHardwareModel()) ? mData.getHardwareModel():"-");
        auto_move_name.setRightText(!TextUtils.isEmpty(mData.getActivityName()) ? mData.getActivityName():"-");
        // The hardware activity line is hidden when its name is blank, so the "-" fallback two
        // lines down only ever lands on a hidden view.
        if (TextUtils.isEmpty(mData.getHardwareActivityName())) {
            auto_hardware_activity_name.setVisibility(View.GONE);
        }else {
            auto_hardware_activity_name.setVisibility(View.VISIBLE);
        }
        auto_hardware_activity_name.setRightText(!TextUtils.isEmpty(mData.getHardwareActivityName()) ? mData.getHardwareActivityName():"-");
        auto_dev_rksj.setRightText(!TextUtils.isEmpty(mData.getReceiveTime()) ? mData.getReceiveTime() : "-");

        // The row shows the merchant name and arrow when a name exists and activeStatus is
        // anything but "0", including null. The click handler is stricter and needs status exactly
        // "1". For example, name "A" with status "2" shows the name and arrow, but a tap does
        // nothing.
        if (!TextUtils.isEmpty(mData.getOutMerchantName()) && !"0".equals(mData.getActiveStatus())) {
            auto_dev_mer_name.setRightText(mData.getOutMerchantName());
            iv_dev_mer_name.setVisibility(View.VISIBLE);
            rl_dev_mer_name.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(mData.getOutMerchantName()) && "1".equals(mData.getActiveStatus())) {
                        Bundle bundle = new Bundle();
                        // The merchant detail route gets the merchant number and the SN under the
                        // keys "merchantNo" and "sn".
                        bundle.putString("merchantNo", mData.getMerchantNo());
                        bundle.putString("sn",mData.getSn());
                        ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail")
                                .withFlags(-1)
                                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                                .with(bundle)
                                .navigation();
                    }
                }
            });
        } else {
            auto_dev_mer_name.setRightText("-");
            iv_dev_mer_name.setVisibility(View.GONE);
            // An empty listener replaces whatever listener the view last held, so tapping the row
            // does nothing for this item.
            rl_dev_mer_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        // The activation time is set as it comes, with no "-" fallback, unlike the fields above.
        auto_dev_jhsj.setRightText(mData.getActiveTime());

        //激励补励
        RelativeLayout rlJlblDetails = holder.A(R.id.rl_jlbl_details);
        CustomButton ctbJlblToDetail = holder.A(R.id.ctb_jlbl_todetail);

        String transferOrderNo = mData.getTransferOrderNo();
        String transferRateFlag = mData.getTransferRateFlag();
        // The incentive block is visible only when the transfer order number is non-empty. The
        // detail button listener below is set either way.
        if (transferOrderNo != null && !TextUtils.isEmpty(transferOrderNo)) {
            rlJlblDetails.setVisibility(View.VISIBLE);
        } else {
            rlJlblDetails.setVisibility(View.GONE);
        }

        ctbJlblToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order number is read again from the same item when the tap happens, not
                // taken from the value read at bind time.
                String transferOrderNo = mData.getTransferOrderNo();
                Bundle bundle = new Bundle();
                bundle.putString("type", "IN");
                bundle.putString("orderNo", transferOrderNo);
                ARouter.getInstance().build("/transfer/TransferRewardPorAct")
                        .with(bundle)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .navigation();
            }
        });

    }

    /**
     * Holds a single listener. A later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Called with the bound position and item when the QR detail area is tapped.
         */
        void onItemClick(int position, TerminalListPersonalAllRsBean.DataBean dataBean);
        void onItemRightClick(AutoHorizontalItemView autoHorizontalItemView, int position, TerminalListPersonalAllRsBean.DataBean dataBean);
    }
}
