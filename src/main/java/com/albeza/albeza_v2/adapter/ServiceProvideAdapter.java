/*
 * Single-choice list rows for picking a service provider user, a device SN, a hardware device SN
 * or a merchant. mSelectType, fixed at construction, chooses which fields fill the row and which
 * item id is compared with mSelectTypeNo to tick the box. A row tap only reports to
 * OnServiceProvideCheckListener. The host changes the selection by calling setSelectTypeNo.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class ServiceProvideAdapter extends q_2<MerchantServiceProvideInfo.Data> {
    /**
     * Must be non-null once set: every branch of the bind calls equals on it.
     */
    private String mSelectTypeNo = "";
    /**
     * Expected values are "service_provide", "dev_sn", "hardware_dev_sn" and "merchant". Any other
     * value matches no branch, so the checkbox and the first two texts are left unchanged.
     */
    private String mSelectType = "";
    private Context mContext;
    private OnServiceProvideCheckListener mCheckListener;

    public ServiceProvideAdapter(Context context, String selectType, String selectTypeNo) {
        super(context, null, R.layout.item_hardaremodel_service_provide);
        this.mContext = context;
        mSelectType = selectType;
        mSelectTypeNo = selectTypeNo;
    }

    @Override
    public void b(r holder, int viewType, final int position, final MerchantServiceProvideInfo.Data mData) {
        LinearLayout ll_adapter_container = holder.A(R.id.ll_adapter_container);
        CheckBox cb_item_check = holder.A(R.id.cb_item_devactives_check);
        TextView tv_value1 = holder.A(R.id.tv_value1);
        TextView tv_value2 = holder.A(R.id.tv_value2);
        TextView tv_value3 = holder.A(R.id.tv_value3);
        // The third column is hidden first, so only the service_provide branch shows it.
        tv_value3.setVisibility(View.GONE);
        if ("service_provide".equals(mSelectType)) {
            if (mSelectTypeNo.equals(mData.getToUserNo())) {
                cb_item_check.setChecked(true);
            } else {
                cb_item_check.setChecked(false);
            }
            tv_value3.setVisibility(View.VISIBLE);
            // A blank user name falls back to the mobile phone, which then also appears in the
            // third column.
            tv_value1.setText(!TextUtils.isEmpty(mData.getUserName()) ? mData.getUserName() : mData.getMobilePhone());
            tv_value2.setText(!TextUtils.isEmpty(mData.getInviteCode()) ? mData.getInviteCode() : "");
            tv_value3.setText(!TextUtils.isEmpty(mData.getMobilePhone()) ? mData.getMobilePhone() : "");
        } else if ("dev_sn".equals(mSelectType)) {
            // dev_sn and hardware_dev_sn both match on SN. They differ only in showing "" versus
            // "-" for a blank merchant name.
            if (mSelectTypeNo.equals(mData.getSn())) {
                cb_item_check.setChecked(true);
            } else {
                cb_item_check.setChecked(false);
            }
            tv_value1.setText(!TextUtils.isEmpty(mData.getSn()) ? mData.getSn() : "");
            tv_value2.setText(!TextUtils.isEmpty(mData.getMerchantName()) ? mData.getMerchantName() : "");
        } else if ("hardware_dev_sn".equals(mSelectType)) {
            if (mSelectTypeNo.equals(mData.getSn())) {
                cb_item_check.setChecked(true);
            } else {
                cb_item_check.setChecked(false);
            }
            tv_value1.setText(!TextUtils.isEmpty(mData.getSn()) ? mData.getSn() : "");
            tv_value2.setText(!TextUtils.isEmpty(mData.getMerchantName()) ? mData.getMerchantName() : "-");
        } else if ("merchant".equals(mSelectType)) {
            if (mSelectTypeNo.equals(mData.getMerchantNo())) {
                cb_item_check.setChecked(true);
            } else {
                cb_item_check.setChecked(false);
            }
            tv_value1.setText(!TextUtils.isEmpty(mData.getMerchantName()) ? mData.getMerchantName() : "");
            tv_value2.setText(!TextUtils.isEmpty(mData.getMobileNo()) ? mData.getMobileNo() : "");
        }

        // The whole row is the tap target, and it reports the container view with the bound
        // position and item.
        ll_adapter_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckListener != null) {
                    mCheckListener.onCheckClick(ll_adapter_container, position, mData);
                }
            }
        });

    }


    public interface OnServiceProvideCheckListener {
        void onCheckClick(View view, int position, MerchantServiceProvideInfo.Data dataBean);
    }

    //设置已选择的编号
    public void setSelectTypeNo(String typeNo) {
        // Every call replaces the previous number, so at most one id is ticked at a time.
        this.mSelectTypeNo = typeNo;
        O();
    }

    public void setOnCheckListener(OnServiceProvideCheckListener mOnItemToCheckListener) {
        this.mCheckListener = mOnItemToCheckListener;
    }
}
