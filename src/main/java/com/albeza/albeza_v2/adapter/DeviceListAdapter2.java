/*
 * Binds one device row: SN, hardware model, activity name, assessment name, deadline, target and
 * current amounts, and deliver number. Copy icons put the SN or the shown deliver number on the
 * clipboard with a toast. A badge is shown when the assessment deadline falls within the next few
 * days.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

import m.b.a.q_2;
import m.b.a.r;

public class DeviceListAdapter2 extends q_2<TerminalListPersonalStandingRsBean.DataBean> {
    private Context context;

    public DeviceListAdapter2(Context context) {
        super(context, null, R.layout.item_dev_mine_underass_layout);
        this.context = context;
    }
    @Override
    public void bindView(r holder, int resource, int position, TerminalListPersonalStandingRsBean.DataBean bean) {
        // A null bean returns before any view in the row is touched.
        if (bean == null) {
            return;
        }
        TextView tv_dev_no = holder.findView(R.id.tv_dev_no);
        ImageView ivSevenDateExpire = holder.findView(R.id.iv_seven_date_expire);
        ivSevenDateExpire.setVisibility(View.GONE);//默认不显示七天过期
        TextView tv_dev_no_value = holder.findView(R.id.tv_dev_no_value);
        tv_dev_no.getPaint().setFakeBoldText(true);//加粗
        tv_dev_no_value.getPaint().setFakeBoldText(true);//加粗
        AutoHorizontalItemView ah_dev_name = holder.findView(R.id.auto_dev_name);//硬件型号
        AutoHorizontalItemView ah_dev_hdmc = holder.findView(R.id.auto_dev_hdmc);//活动名称
        AutoHorizontalItemView ah_dev_khqc = holder.findView(R.id.auto_dev_khqc);//考核名称
        AutoHorizontalItemView ah_dev_khjz = holder.findView(R.id.auto_dev_khjz);//考核截止
        AutoHorizontalItemView ah_dev_khje = holder.findView(R.id.auto_dev_khje);//考核金额
        AutoHorizontalItemView ah_dev_dqje = holder.findView(R.id.auto_dev_dqje);//当前金额
        AutoHorizontalItemView ah_send_no = holder.findTypedView(R.id.auto_send_num);//发货单号
        ImageView ivSendNoCopy = holder.findTypedView(R.id.iv_sendno_tocopy);//发货单号复制
        tv_dev_no_value.setText(bean.getSn());//SN
        ImageView iv_devno_tocopy = holder.findView(R.id.iv_devno_tocopy);//sn复制
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the SN of the bean captured when this row was bound.
                CommonUtils.copyTextWithToast(context, bean.getSn());
            }
        });
        ah_dev_name.setRightText(bean.getHardwareModel());//硬件型号
        ah_dev_hdmc.setRightText(bean.getActivityName());//活动名称
        ah_dev_khqc.setRightText(bean.getExamineName());//考核名称
        ah_dev_khjz.setRightText(bean.getExamineEndTime());//考核截止

        ah_dev_khje.setRightText(NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(bean.getTargetTransAmount())));//考核金额
        ah_dev_dqje.setRightText(NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(bean.getTransAmount())));//当前金额
        Date date = new Date(System.currentTimeMillis());
        String endTimeStr = bean.getExamineEndTime();
        // Parsing a date-only pattern gives midnight at the start of that day in the default time
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long endTime = format.parse(endTimeStr).getTime();//这里按照"yyyy-MM-dd"格式解析;
            long nowdateTime = date.getTime();
            Logger.d("===endTime:"+endTime+"===nowdateTime:"+nowdateTime);
            // Converts the gap to seconds and then to whole days; integer division truncates
            // toward zero. A deadline 2.5 days ahead gives 216000 s and day1 = 2, which shows the
            // badge. A deadline 0.5 days past gives -43200 s and day1 = 0, so the badge still
            // shows on the deadline day itself.
            long between1 = (endTime - nowdateTime) / 1000; // 毫秒除以 1000 得到秒

            long day1 = between1 / (24 * 3600);//换算成天
            Logger.d("===between:"+between1);
            Logger.d("============day1:" + day1);
            // The badge shows for day1 from 0 to 5; past dates of a day or more and dates six or
            // more days ahead hide it.
            if (0 <= day1 && day1 < 6) {
                ivSevenDateExpire.setVisibility(View.VISIBLE);
            } else {
                ivSevenDateExpire.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.d("============day1Exception :" + e.toString());
            e.printStackTrace();
            ivSevenDateExpire.setVisibility(View.GONE);
        }


        ah_send_no.setRightText(!TextUtils.isEmpty(bean.getDeliverSn()) ? bean.getDeliverSn() : "-");//发货单号,没有上传单号时显示 “-”
        ivSendNoCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text displayed, so "-" is what gets copied when no deliver number
                // exists.
                CommonUtils.copyTextWithToast(context, ah_send_no.getRightText());
            }
        });
    }
}
