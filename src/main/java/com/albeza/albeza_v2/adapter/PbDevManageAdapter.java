/*
 * Lists terminals from PbInfoTerminalListInfo.Data with serial, model, receive time, merchant
 * name, activation time, and optional address and bind-time rows. A call icon appears only when
 * the item has a mobile number; tapping it runs dialMobile, which opens the phone dialer, and
 * tapping the serial runs copyText. Both handlers report the tapped view to
 * SensorsDataAutoTrackHelper.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PbInfoTerminalListInfo;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PbDevManageAdapter extends m.b.a.q_2<PbInfoTerminalListInfo.Data> {
    private Context context;

    public PbDevManageAdapter(Context context) {
        super(context, null, R.layout.fragment_pb_dev_manage_my_item);
        this.context = context;
    }

    @Override
    public void b(m.b.a.r holder, int type, int position, PbInfoTerminalListInfo.Data dataBean) {
        TextView tvSn = holder.A( R.id.tvSn );
        TextView tvHardwareModel = holder.A( R.id.tvHardwareModel );
        TextView tvReceiveTime=holder.A( R.id.tvReceiveTime );
        TextView tvOutMerchantName=holder.A( R.id.tvOutMerchantName );
        ImageView iv_to_call = holder.A(R.id.iv_to_call);
        RelativeLayout rlAddress=holder.A( R.id.rlAddress );
        TextView tvAddress=holder.A( R.id.tvAddress );
        RelativeLayout rlBingTime=holder.A( R.id.rlBingTime );
        TextView tvBingTime=holder.A( R.id.tvBingTime );
        TextView tvActiveTime=holder.A( R.id.tvActiveTime );
        tvSn.setText(dataBean.getSn());
        tvHardwareModel.setText(dataBean.getHardwareModel());
        tvReceiveTime.setText(dataBean.getReceiveTime());
        // The listener is attached only in the visible branch, so an item without a number gets no
        // call action.
        if(TextUtils.isEmpty(dataBean.getOutMobileNo())){
            iv_to_call.setVisibility(View.GONE);
        }else{
            iv_to_call.setVisibility(View.VISIBLE);
            iv_to_call.setOnClickListener(v -> dialMobile(dataBean, v));
        }

        // Merchant name and activation time go through StringUtils.toDisplayText, while the other
        // fields are set exactly as the bean returns them.
        tvOutMerchantName.setText(StringUtils.toDisplayText(dataBean.getOutMerchantName()));

        // The address and bind-time rows collapse when their value is null or empty; their text is
        // set either way.
        rlAddress.setVisibility(TextUtils.isEmpty(dataBean.getAddress())?View.GONE:View.VISIBLE);
        tvAddress.setText(dataBean.getAddress());
        rlBingTime.setVisibility(TextUtils.isEmpty(dataBean.getBindTime())?View.GONE:View.VISIBLE);
        tvBingTime.setText(dataBean.getBindTime());
        tvActiveTime.setText(StringUtils.toDisplayText(dataBean.getActiveTime()));

        tvSn.setOnClickListener(v ->copyText(tvSn, v));

    }

    @SensorsDataInstrumented
    private void dialMobile(PbInfoTerminalListInfo.Data dataBean, View v) {
        // Checks the number again at click time and returns early, still recording the click, when
        // it is empty.
        if(TextUtils.isEmpty(dataBean.getOutMobileNo())){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
        // place the call, so no call permission is needed.
        Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getOutMobileNo()));
        context.startActivity(it);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void copyText(TextView tvSn, View v) {
        // Copies the text the serial view shows at click time.
        CommonUtils.copyTextWithToast(context, tvSn.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
