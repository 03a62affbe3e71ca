/*
 * Binds one transfer record row. The type IN or OUT decides whether the person rows are titled as
 * sender or receiver. For IN records, a config flag read from UserData can hide those person rows.
 * The row also shows an order-status text with a color per status, the device count, model and
 * serial numbers. Two "more" buttons report the row position through detailListener and
 * moreSendNumListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.OrderStatusUtil;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 划拨记录列表
 */

public class TransferRecordAdapter extends q_2<TransferRecordRsBean.DataBean> {

    private Context context;

    /**
     * Uses the click-listener interface declared in TransferIntegralRecordAdapter. It is called
     * with the row position.
     */
    private TransferIntegralRecordAdapter.OnDetailClickListener detailListener;
    private OnMoreSendNumListener moreSendNumListener;
    private OnRewardSettingListener rewardSettingListener;
    private OnRewardListener rewardListener;

    public TransferRecordAdapter(Context context) {
        super(context, null, R.layout.activity_pb_transfer_record_item);
        this.context = context;
    }

    @Override
    public void b(r holder,int viewType, int layoutPosition , final TransferRecordRsBean.DataBean mDataBean) {
        // The bind position is captured here for both "more" button callbacks.
        int index = layoutPosition;

        final RelativeLayout rl_is_fusion = (RelativeLayout) holder.A(R.id.rl_is_fusion);
        final TextView tv_is_fusion = (TextView) holder.A(R.id.tv_is_fusion);

        final RelativeLayout rl_receiver_nickname = (RelativeLayout) holder.A(R.id.rl_receiver_nickname);
        final RelativeLayout rl_receiver_invitecode = (RelativeLayout) holder.A(R.id.rl_receiver_invitecode);
        final RelativeLayout rl_receiver_phone = (RelativeLayout) holder.A(R.id.rl_receiver_phone);

        // All three person rows are made visible first, so a hide applied to an earlier IN row
        // does not stay on a view bound to another record.
        rl_receiver_nickname.setVisibility(View.VISIBLE);
        rl_receiver_invitecode.setVisibility(View.VISIBLE);
        rl_receiver_phone.setVisibility(View.VISIBLE);
        //混合型号
        if(!TextUtils.isEmpty(mDataBean.getBlendTerminalName())){
            // The mixed-model row is shown only when the bean has a mixed terminal name. The text
            // is set even when the row is hidden.
            rl_is_fusion.setVisibility(View.VISIBLE);
        }else{
            rl_is_fusion.setVisibility(View.GONE);
        }
        tv_is_fusion.setText(mDataBean.getBlendTerminalName());
        // Any type other than "IN", including null, takes the receiver branch.
        if ("IN".equals(mDataBean.getType())){// 用来区分类型 IN ：划入； OUT：划出
            //如果是IN 则代表，划入，显示发起方
            holder.j(R.id.tv_name_title, "发起人姓名");
            holder.j(R.id.tv_code_title,"发起人邀请码");
            holder.j(R.id.tv_phone_title, "发起人手机号");
            //获取登录信息
            if("1".equals(UserData.getUserDataInSP().getPubDataBean().getHideTransferorConfig())){
                //0：显示 1：隐藏
                rl_receiver_nickname.setVisibility(View.GONE);
                rl_receiver_invitecode.setVisibility(View.GONE);
                rl_receiver_phone.setVisibility(View.GONE);
            }
        }else{
            //如果是OUT 则代表，划出，显示接收方，
            holder.j(R.id.tv_name_title, "接收人姓名");
            holder.j(R.id.tv_code_title,"接收人邀请码");
            holder.j(R.id.tv_phone_title, "接收人手机号");
        }
        // The values are filled in the same way for both types; only the titles above differ.
        holder.j(R.id.tv_lanchtime_value,mDataBean.getCreateTime());
        // An empty user name is shown as an empty string.
        holder.j(R.id.tv_receiver_nickname_value, StringUtils.isNotEmpty(mDataBean.getUserName()) ? mDataBean.getUserName() : "");
        holder.j(R.id.tv_receiver_invitecode_value,mDataBean.getInviteCode());
        holder.j(R.id.tv_receiver_phone_value,mDataBean.getMobileNo());

        String orderStatus = mDataBean.getOrderStatus();
        TextView tv_status_value = (TextView) holder.A(R.id.tv_status_value);
        // OrderStatusUtil supplies the status text. The color is chosen separately below.
        tv_status_value.setText(OrderStatusUtil.getOrderStatusText(orderStatus));
        //订单状态颜色设置
        if("1".equals(orderStatus)){
            // Statuses "1", "2" and "0" each get their own color. Any other value, including null,
            // gets the default color.
            tv_status_value.setTextColor(Color.parseColor("#00C15A"));
        }else if("2".equals(orderStatus) ){
            tv_status_value.setTextColor(Color.parseColor("#ED4143"));
        }else if("0".equals(orderStatus) ){
            tv_status_value.setTextColor(Color.parseColor("#0091FF"));

        }else{
            tv_status_value.setTextColor(Color.parseColor("#48526A"));

        }
        /*设置机具数目和型号等信息*/
        holder.j(R.id.tv_number_value,mDataBean.getNum());
        // Count, model and serial number are shown as given, with no fallback for empty values.
        holder.j(R.id.tv_dev_type_value,mDataBean.getHardwareModel());
        holder.j(R.id.tv_snnum_value,mDataBean.getSn());
        //设置更多按钮添加监听
        CustomButton ctb_todetail = (CustomButton) holder.A(R.id.ctb_todetail);
        // The more-serials button is shown only when hasMoreSn is true.
        if(mDataBean.isHasMoreSn()){
            ctb_todetail.setVisibility(View.VISIBLE);
        }else{
            ctb_todetail.setVisibility(View.GONE);
        }
        ctb_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(detailListener != null){
                    // Reports the captured bind position, not the item.
                    detailListener.onDetailClick(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //发货机身码
        String deliverSn = mDataBean.getDeliverSn();
        // A missing delivery serial number is shown as an empty string.
        holder.j(R.id.tv_sendnum_value,TextUtils.isEmpty(deliverSn) ? "" : deliverSn);
        CustomButton ctb_sendnum_todetail = (CustomButton) holder.A(R.id.ctb_sendnum_todetail);
        // The more-delivery-serials button is shown only when getHasMoreDeliverSn() is true.
        if(mDataBean.getHasMoreDeliverSn()){//是否还有更多发货机身码
            ctb_sendnum_todetail.setVisibility(View.VISIBLE);
        }else{
            ctb_sendnum_todetail.setVisibility(View.GONE);
        }
        ctb_sendnum_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(moreSendNumListener != null){
                    // Reports the captured bind position to the listener.
                    moreSendNumListener.onMoreSendNumClick(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
    /*条目点击回调*/
    public interface OnRewardClickListener {
        void onItemClick(int position);
    }

    /*更多发货机身码*/
    public interface OnMoreSendNumListener {
        void onMoreSendNumClick(int position);
    }
    /*奖励设置回调*/
    public interface OnRewardSettingListener {
        void onRewardSettingClick(int position, TransferRecordRsBean.DataBean mDataBean);
    }

    /*奖励回调*/
    public interface OnRewardListener {
        void onRewardClick(int position, TransferRecordRsBean.DataBean mDataBean);
    }

    /**
     * Registers the receiver for the more-delivery-serials button. With no listener set, taps only
     * record the analytics event.
     */
    public void setMoreSendNumListener(OnMoreSendNumListener mOnItemMoreSendNumLister) {
        this.moreSendNumListener = mOnItemMoreSendNumLister;
    }


    public void setRewardSettingListener(OnRewardSettingListener mOnItemRewardPorSettingLister) {
        this.rewardSettingListener = mOnItemRewardPorSettingLister;
    }

    public void setRewardListener(OnRewardListener mOnItemRewardPorLister) {
        this.rewardListener = mOnItemRewardPorLister;
    }

    /**
     * Registers the receiver for the more-serials button.
     */
    public void setDetailListener(TransferIntegralRecordAdapter.OnDetailClickListener onItemDetailListener) {
        this.detailListener = onItemDetailListener;
    }
}
