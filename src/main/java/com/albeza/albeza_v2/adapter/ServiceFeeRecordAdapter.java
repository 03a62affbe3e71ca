/*
 * Fills one service-fee change record row with the SN after a fixed label, then the model,
 * merchant name, legal person, phone, rate before and after, update time and status. Each of these
 * except the SN shows "-" when it is null or empty.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class ServiceFeeRecordAdapter extends q_2<CustomMerchantServiceFeeRecordInfo.Data> {
    private Context context;

    public ServiceFeeRecordAdapter(Context context) {
        super(context, null, R.layout.item_dev_change_mrate_record);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, CustomMerchantServiceFeeRecordInfo.Data mData) {
        // A null record binds nothing and leaves the row's views as they were.
        if (mData == null) {
            return;
        }
        // The SN has no "-" fallback, so by string concatenation a null SN prints as "null" after
        // the label.
        holder.j(R.id.tv_dev_sn, "设备SN号:" + mData.getSn());
        holder.j(R.id.tv_dev_type, !TextUtils.isEmpty(mData.getHardwareModel()) ? mData.getHardwareModel() : "-");
        holder.j(R.id.tv_mer_name, !TextUtils.isEmpty(mData.getOutMerchantName()) ? mData.getOutMerchantName() : "-");
        holder.j(R.id.tv_mer_full_name, !TextUtils.isEmpty(mData.getLegalPersonName()) ? mData.getLegalPersonName() : "-");
        holder.j(R.id.tv_phone, !TextUtils.isEmpty(mData.getOutMobileNo()) ? mData.getOutMobileNo() : "-");
        holder.j(R.id.tv_charge_before, !TextUtils.isEmpty(mData.getBeforeRateStr()) ? mData.getBeforeRateStr() : "-");
        holder.j(R.id.tv_charge_after, !TextUtils.isEmpty(mData.getAfterRateStr()) ? mData.getAfterRateStr() : "-");
        holder.j(R.id.tv_update_time, !TextUtils.isEmpty(mData.getLastUpdateTime()) ? mData.getLastUpdateTime() : "-");
        holder.j(R.id.tv_status,!TextUtils.isEmpty(mData.getStatus()) ? mData.getStatus() : "-");
    }
}
