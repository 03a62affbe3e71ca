/*
 * Renders one device transfer record. The type field sets the direction: "IN" labels the party
 * rows as the sender and may hide them per a stored config, and any other value labels them as the
 * receiver. The order status, read as "" when missing, chooses the status colour, which reward
 * button shows, and whether a rejection or failure reason appears. Four optional listeners, set by
 * the caller, receive the row position (and for rewards the record) when a button is tapped. An
 * unset listener makes its button do nothing.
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

import m.b.a.q_2;
import m.b.a.r;

/**
 * 机具转让记录 Adapter
 */
public class TransferRecordInputAdapter2 extends q_2<TransferRecordRsBean.DataBean> {
    
    private Context context;

    /**
     * Each listener may stay null; every click handler checks for null before calling.
     */
    private TransferIntegralRecordAdapter.OnDetailClickListener snDetailListener; //机具详情
    private MoreSendNumListener moreSendNumListener; //详情-配件详情
    private RewardSettingListener rewardSettingListener; //奖励调整--去确认/修改
    private RewardDetailListener rewardDetailListener; //奖励调整-奖励详情


    public TransferRecordInputAdapter2(Context context) {
        super(context, null, R.layout.item_transfer_record_input_list);
        this.context=context;
    }

    public interface ItemIndexListener {
        void onItemIndex(int index);
    }


    @Override
    public void b(r holder, int type, final int position, final TransferRecordRsBean.DataBean data) {
            //融合行 有--是融合  无--不是融合
            RelativeLayout rl_fusionLayout = holder.A(R.id.rl_is_fusion);
            TextView tv_is_fusion = holder.A(R.id.tv_is_fusion);

            RelativeLayout rl_nickname = holder.A(R.id.rl_receiver_nickname);  //发起人姓名
            RelativeLayout rl_invitecode = holder.A(R.id.rl_receiver_invitecode);  //发起人邀请码
            RelativeLayout rl_phoneno = holder.A(R.id.rl_receiver_phone);  //发起人手机号

            // The three party rows are reset to visible on every bind because the "IN" branch may
            // hide them; without the reset, a reused row could stay hidden for an outgoing record.
            rl_nickname.setVisibility(View.VISIBLE);
            rl_invitecode.setVisibility(View.VISIBLE);
            rl_phoneno.setVisibility(View.VISIBLE);

            tv_is_fusion.setText(data.getBlendTerminalName());
            // The fusion row appears only when the record has a blend terminal name.
            rl_fusionLayout.setVisibility(!TextUtils.isEmpty(data.getBlendTerminalName())?View.VISIBLE:View.GONE);

            if("IN".equals(data.getType())){
                holder.j(R.id.tv_name_title,"发起人姓名");
                holder.j(R.id.tv_code_title,"发起人邀请码");
                holder.j(R.id.tv_phone_title,"发起人手机号");
                // The hide setting is read from stored user data on every bind, so a changed
                // setting applies the next time rows are bound.
                String configStr = UserData.getUserDataInSP().getPubDataBean().getHideTransferorConfig();
                //  "0"：不隐藏；"1"：隐藏
                if("1".equals(configStr)){
                    rl_nickname.setVisibility(View.GONE);
                    rl_invitecode.setVisibility(View.GONE);
                    rl_phoneno.setVisibility(View.GONE);
                }
            }else{
                holder.j(R.id.tv_name_title,"接收人姓名");
                holder.j(R.id.tv_code_title,"接收人邀请码");
                holder.j(R.id.tv_phone_title,"接收人手机号");
            }
            holder.j(R.id.tv_lanchtime_value,data.getCreateTime());
            // A missing or empty user name is shown as an empty string.
            holder.j(R.id.tv_receiver_nickname_value,StringUtils.isNotEmpty(data.getUserName())?data.getUserName():"");
            holder.j(R.id.tv_receiver_invitecode_value,data.getInviteCode());
            holder.j(R.id.tv_receiver_phone_value,data.getMobileNo());
            TextView tvStatus = holder.A(R.id.tv_status_value);
            // A missing orderStatus is read as "", so the orderStatus.equals(...) checks below
            // match no status.
            String orderStatus = data.getOrderStatus() == null ? "" : data.getOrderStatus();
            if (orderStatus.equals("1")){
            }
            // OrderStatusUtil gets the normalized status, so a missing status is passed as "".
            tvStatus.setText(OrderStatusUtil.getStatusText(orderStatus));

            // "1" and "2" each get their own colour, "3" and "6" share one, and every other value,
            // "" included, gets the default colour.
            if (orderStatus.equals("1")){
                tvStatus.setTextColor(Color.parseColor("#00C15A"));
            }else if(orderStatus.equals("2")){
                tvStatus.setTextColor(Color.parseColor("#FF9900"));
            }else if(orderStatus.equals("3")||orderStatus.equals("6")){
                tvStatus.setTextColor(Color.parseColor("#ED4143"));
            }else{
                tvStatus.setTextColor(Color.parseColor("#333333"));
            }
            holder.j(R.id.tv_number_value,data.getNum());
            holder.j(R.id.tv_dev_type_value,data.getHardwareModel());
            holder.j(R.id.tv_snnum_value,data.getSn());
            //详细查看
            CustomButton ctb_todetail = holder.C(R.id.ctb_todetail);
            // The detail button shows only when the record has more serial numbers than the one
            // shown.
            if(data.isHasMoreSn()){
                ctb_todetail.setVisibility(View.VISIBLE);
            }else{
                ctb_todetail.setVisibility(View.GONE);
            }
            ctb_todetail.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    if(null != snDetailListener){
                        // The position captured at bind time is passed on, and the caller resolves
                        // the record from it.
                        snDetailListener.onDetailClick(position);
                    }
                }
            });
            //配件号
            holder.j(R.id.tv_sendnum_value,!TextUtils.isEmpty(data.getDeliverSn())?data.getDeliverSn():"");
            CustomButton ctb_sendnum_todetail = holder.C(R.id.ctb_sendnum_todetail);
            if(data.getHasMoreDeliverSn()){
                ctb_sendnum_todetail.setVisibility(View.VISIBLE);
            }else{
                ctb_sendnum_todetail.setVisibility(View.GONE);
            }
            ctb_sendnum_todetail.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    if(null != moreSendNumListener){
                        moreSendNumListener.onMoreSendNum(position);
                    }
                }
            });

            RelativeLayout ll_jlbl_setting = holder.C(R.id.rl_jlbl_setting); //激励费率
            TextView tv_jlblsz_err_msg = holder.C(R.id.tv_jlblsz_err_msg); //激励费率错误信息
            CustomButton ctb_jlbl_todetail = holder.C(R.id.ctb_jlbl_todetail);
            CustomButton ctb_jlbl_tocomfire = holder.C(R.id.ctb_jlbl_tocomfire);
            // Both reward buttons are hidden first, then exactly one is turned back on by the
            // status check below.
            ctb_jlbl_todetail.setVisibility(View.GONE);
            ctb_jlbl_tocomfire.setVisibility(View.GONE);
            //设置奖励
            if("2".equals(data.getTransferType())){
                ll_jlbl_setting.setVisibility(View.VISIBLE);
            }else{
                ll_jlbl_setting.setVisibility(View.GONE);
            }
            //去确认
            if(orderStatus.equals("2")){
                ctb_jlbl_tocomfire.setVisibility(View.VISIBLE); //去确认
                ctb_jlbl_todetail.setVisibility(View.GONE);
            }else{
                ctb_jlbl_tocomfire.setVisibility(View.GONE);
                ctb_jlbl_todetail.setVisibility(View.VISIBLE);
            }

            //错误信息
            if(orderStatus.equals("3")) { //拒绝原因
                tv_jlblsz_err_msg.setVisibility(View.VISIBLE);
                String str = "拒绝原因: "+data.getRejectionReason();
                tv_jlblsz_err_msg.setText(str);
            }else if(orderStatus.equals("6")){
                tv_jlblsz_err_msg.setVisibility(View.VISIBLE);
                String str = "失败原因: "+ data.getRejectionReason();
                tv_jlblsz_err_msg.setText(str);
            } else{
                tv_jlblsz_err_msg.setVisibility(View.GONE);
            }

            //机具奖励详情
            ctb_jlbl_todetail.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    if(null != rewardDetailListener){
                        rewardDetailListener.onRewardDetail(position,data);
                    }
                }
            });

            // One button serves both directions: incoming records label it as confirm, outgoing
            // ones as modify, and the same listener handles both.
            if("IN".equals(data.getType())){
                //去确认
                ctb_jlbl_tocomfire.setText("去确认");
            }else{
                ctb_jlbl_tocomfire.setText("修改");
            }
            //去确认
            ctb_jlbl_tocomfire.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    if(null != rewardSettingListener){
                        rewardSettingListener.onRewardSetting(position,data);
                    }
                }
            });
    }

    /**
     * 配件详情监听
     */
    public interface MoreSendNumListener {
        /**
         * Receives the row position of the tapped accessory-detail button.
         */
        void onMoreSendNum(int position);
    }
    public void setMoreSendNumListener(MoreSendNumListener moreSendNumListener) {
        this.moreSendNumListener = moreSendNumListener;
    }

    /**
     * 奖励调整-去确认/修改
     */
    public interface RewardSettingListener {
        /**
         * Receives both the position and the record, so the handler can act without looking the
         * record up.
         */
        void onRewardSetting(int position,TransferRecordRsBean.DataBean data);
    }
    public void setRewardSettingListener(RewardSettingListener rewardSettingListener) {
        this.rewardSettingListener = rewardSettingListener;
    }

    /**
     * 激励详情
     */
    public interface RewardDetailListener {
        /**
         * Called from the detail button shown for every status except "2".
         */
        void onRewardDetail(int position,TransferRecordRsBean.DataBean data);
    }
    public void setRewardDetailListener(RewardDetailListener rewardDetailListener) {
        this.rewardDetailListener = rewardDetailListener;
    }
    /**
     * 机具详情
     */
    public void setSnDetailListener(TransferIntegralRecordAdapter.OnDetailClickListener snDetailListener) {
        // Uses the click-listener type from TransferIntegralRecordAdapter; it fires with the row
        // position when the serial-number detail button is tapped.
        this.snDetailListener = snDetailListener;
    }

}
