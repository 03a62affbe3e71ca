/*
 * Shows merchants as rows with the legal person name, the mobile number and a check box, which is
 * ticked when the row's merchant number is in checkedList. The adapter never changes checkedList
 * itself. A row tap goes to an OnItemToCheckListener. setAddWithdrawalFeeClickListener can wrap an
 * AddWithdrawalFeeListener in one of these, so the caller learns the row's new state and then
 * hands back an updated list through setCheckedList.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AddWithdrawalFeeMerchantProvideInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class AddWithdrawalFeeAdapter extends q_2<AddWithdrawalFeeMerchantProvideInfo.Data> {
    private Context context;
    private String searchKeyword = "";
    private String selectedKey = "";
    /**
     * Merchant numbers of the checked rows. setCheckedList replaces the whole list, and
     * getCheckedList returns this same list object, so a caller that edits it changes what later
     * binds show.
     */
    private List<String> checkedList = new ArrayList<>();
    private OnItemToCheckListener listener;

    public AddWithdrawalFeeAdapter(Context context) {
        super(context, null, R.layout.item_merchant_addwithdrawalfee_dialog);
        this.context = context;
    }

    /**
     * Shows these merchants from the start.
     */
    public AddWithdrawalFeeAdapter(Context context, List<AddWithdrawalFeeMerchantProvideInfo.Data> merchants) {
        super(context, merchants, R.layout.item_merchant_addwithdrawalfee_dialog);
        this.context = context;
    }

    public List<String> getCheckedList(){
        return checkedList;
    }

    @Override
    public void b(r holder, int viewType, int position, AddWithdrawalFeeMerchantProvideInfo.Data mData) {
        LinearLayout ll_adapter_container = (LinearLayout) holder.A(R.id.ll_adapter_container);
        CheckBox cb_item_devactives_check = (CheckBox) holder.A(R.id.cb_item_devactives_check);
        TextView tv_value1 = (TextView) holder.A(R.id.tv_value1);
        TextView tv_value2 = (TextView) holder.A(R.id.tv_value2);// 手机号

        // Both states are set, so the box always follows checkedList. A merchant number listed
        // twice still just means checked.
        if(checkedList.indexOf(mData.getMerchantNo()) > -1){
            cb_item_devactives_check.setChecked(true);
        }else{
            cb_item_devactives_check.setChecked(false);
        }
        if(!TextUtils.isEmpty(mData.getHardwareNo())){
            tv_value1.setText(mData.getHardwareNo());
        }else{
            tv_value1.setText("");
        }
        tv_value1.setText(mData.getLegalPersonName());
        tv_value2.setText(mData.getOutMobileNo());



        // A new listener is attached on every bind and captures this row's position and data. The
        // listener field is read only at tap time, so one set later still applies to rows already
        // bound.
        ll_adapter_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no listener set, a tap only records the analytics click.
                if(listener != null){
                    listener.onItemToCheck(ll_adapter_container, position, mData);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnItemToCheckListener(OnItemToCheckListener mOnItemToCheckListener) {
        this.listener = mOnItemToCheckListener;
    }

    public interface OnItemToCheckListener {
        void onItemToCheck(View ll_adapter_container, int index,  AddWithdrawalFeeMerchantProvideInfo.Data mData);
    }

    /**
     * The row tap as a check change: isCheck is the row's new state (checked when its merchant
     * is not in the checked list yet).
     */
    public void setAddWithdrawalFeeClickListener(final AddWithdrawalFeeListener feeListener) {
        // Passing null clears the row listener, so later taps only record the analytics click.
        if (feeListener == null) {
            setOnItemToCheckListener(null);
            return;
        }
        setOnItemToCheckListener(new OnItemToCheckListener() {
            @Override
            public void onItemToCheck(View ll_adapter_container, int index, AddWithdrawalFeeMerchantProvideInfo.Data mData) {
                // Example: if checkedList holds "M1", tapping merchant "M1" reports isCheck false
                // and tapping "M2" reports true. The list is only read here, so the box changes
                // only after the caller passes a new list to setCheckedList.
                feeListener.check(index, mData, !checkedList.contains(mData.getMerchantNo()));
            }
        });
    }

    /**
     * Of these three methods, only check is called from this class.
     */
    public interface AddWithdrawalFeeListener {
        void query(int position, AddWithdrawalFeeMerchantProvideInfo.Data data);

        void check(int position, AddWithdrawalFeeMerchantProvideInfo.Data data, boolean isCheck);

        void isHasPermission(boolean isHasPermission);
    }

    /**
     * Keeps the given list itself, not a copy, then calls O().
     */
    public void setCheckedList(List<String> mCheckSNList) {
        this.checkedList = mCheckSNList;
        O();
    }
}
