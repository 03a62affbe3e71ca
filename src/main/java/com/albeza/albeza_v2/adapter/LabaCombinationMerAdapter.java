/*
 * Binds one standard-reward merchant entry to a two-text row, putting the legal person name in
 * tv_laba_name and the mobile number in tv_laba_sn. There is no click handling or selection state.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class LabaCombinationMerAdapter extends q_2<MerchantManagerDetailInfo.Data.StatStandardRewardMerchantList> {

    private Context context;

    public LabaCombinationMerAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_detail_laba_combination_mer);
        this.context = context;
    }

    @Override
    public void convert(r helper, int itemViewType, int pos, MerchantManagerDetailInfo.Data.StatStandardRewardMerchantList mStandardRewardMerchantList) {
        helper.setText(R.id.tv_laba_name, mStandardRewardMerchantList.getLegalPersonName());
        helper.setText(R.id.tv_laba_sn, mStandardRewardMerchantList.getOutMobileNo());
    }

}
