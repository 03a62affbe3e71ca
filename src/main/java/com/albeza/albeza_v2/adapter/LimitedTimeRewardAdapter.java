/*
 * Fills a reward order row from LimitedTimeRewardListRsBean.DataBean. The order number, recharge
 * status label, time, serial number, hardware model and standard count each go to one text id
 * through holder.j. The owner reward cell combines a cash amount and a points amount.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import m.b.a.q_2;
import m.b.a.r;

public class LimitedTimeRewardAdapter extends q_2<LimitedTimeRewardListRsBean.DataBean> {


    private Context context;
    public LimitedTimeRewardAdapter(Context context) {
        super(context, null, R.layout.item_active_thetarget_list);
        this.context = context;
    }

    /**
     * Maps the status codes "0" to "3" to the labels not credited, credited, credit failed and no
     * credit needed, and returns "" for any other code. A null status would throw in the string
     * switch, so b passes "" instead.
     */
    private String toRechargeStatusText(String status) {
        String text = "";
        switch (status) {
            case "0":
                text = "未入账";
                break;
            case "1":
                text = "已入账";
                break;
            case "2":
                text = "入账失败";
                break;
            case "3":
                text = "无需入账";
                break;
        }
        return text;
    }
    @Override
    public void b(r holder, int viewType, int position, final LimitedTimeRewardListRsBean.DataBean item) {
        // A null item returns before any view is touched.
        if (item == null) {
            return;
        }
        // An empty or null order number becomes "", so the label never ends in "null".
        String orderNo = !TextUtils.isEmpty(item.getOrderNo()) ? item.getOrderNo() : "";
        holder.j(R.id.tv_active_thetarget_orderno, "订单编号：" + orderNo);
        String status = item.getRechargeStatus() != null ? item.getRechargeStatus() : "";
        holder.j(R.id.tv_account_status_value, toRechargeStatusText(status));
        holder.j(R.id.tv_account_time_value, item.getRechargeTime());
        holder.j(R.id.tv_account_serialno_value, item.getSerialNo());
        holder.j(R.id.tv_typeequiment_value, item.getHardwareModel());
        // The count is followed by the unit 台, meaning machines.
        holder.j(R.id.tv_assessment_tool_value, item.getStandardNum() + "台");
        TextView textView = (TextView) holder.C(R.id.tv_owerof_reward_value);
        String text = "";
        // NumberUtils.roundToTwoDecimalsDouble is used only for the above-zero tests, and the raw
        // strings are what get shown. Cash comes first, with points appended only when the cash
        // test also passes. Points alone show when cash is empty or fails, and "0元" shows when
        // both fail. If "12.5" and "30" both pass, the text is "12.5元+30积分".
        if (!TextUtils.isEmpty(item.getFirstRegistOwnselfAmount()) &&
                NumberUtils.roundToTwoDecimalsDouble(item.getFirstRegistOwnselfAmount()) >0){
            text += item.getFirstRegistOwnselfAmount() + "元";
            if (!TextUtils.isEmpty(item.getFirstRegistOwnselfIntegral()) &&
                    NumberUtils.roundToTwoDecimalsDouble(item.getFirstRegistOwnselfIntegral()) >0){
                text += "+" +item.getFirstRegistOwnselfIntegral() + "积分";
            }
        }else if (!TextUtils.isEmpty(item.getFirstRegistOwnselfIntegral()) &&
                NumberUtils.roundToTwoDecimalsDouble(item.getFirstRegistOwnselfIntegral()) >0){
            text  += item.getFirstRegistOwnselfIntegral() + "积分";
        }else {
            text  ="0元";
        }
        textView.setText(text);
    }
}
