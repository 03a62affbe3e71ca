/*
 * Binds merchant rows for the add-withdrawal-fee list. Each row shows the legal person name,
 * mobile number, merchant name and activation time, plus a checkbox whose state depends on whether
 * the item's merchant number appears in checkedSnList. Tapping the row container does not toggle
 * anything here. It only forwards the container, position and item to the registered
 * OnItemCheckedListener, so the caller owns the selection. The caller hands the updated list back
 * through setCheckedSnList, which stores it and calls refresh.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AddWithdrawalFeeMerchantProvideInfo;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：新增提现手续费列表
 */
public class AddWithdrawalFeeAdapter2 extends q_2<AddWithdrawalFeeMerchantProvideInfo.Data> {
    private Context context;
    private String unusedText = "";

    private String selectType = "";
    private OnItemCheckedListener listener;
    /**
     * Holds the merchant numbers that convert compares with getMerchantNo(). It starts empty, so
     * no row is checked until a list is supplied.
     */
    private List<String> checkedSnList = new ArrayList<>();

    public AddWithdrawalFeeAdapter2(Context context) {
        super(context, null, R.layout.item_merchant_addwithdrawalfee);
        this.context = context;
    }

    public List<String> getCheckedSnList() {
        return checkedSnList;
    }

    @Override
    public void convert(r helper, final int itemViewType, final int pos, final AddWithdrawalFeeMerchantProvideInfo.Data data) {
        final LinearLayout ll_adapter_container = (LinearLayout) helper.findView(R.id.ll_adapter_container);
        //选择框
        CheckBox cb_item_devactives_check = (CheckBox) helper.findView(R.id.cb_item_devactives_check);

        TextView tv_value1 = (TextView) helper.findView(R.id.tv_value1);
        TextView tv_value2 = (TextView) helper.findView(R.id.tv_value2);
        AutoHorizontalItemView auto_merchant_name = (AutoHorizontalItemView) helper.findView(R.id.auto_merchant_name);
        AutoHorizontalItemView auto_active_time = (AutoHorizontalItemView) helper.findView(R.id.auto_active_time);

        // indexOf returns -1 when the merchant number is absent. Both branches set the checkbox
        // explicitly, so its state always follows this item rather than whatever the view showed
        // before.
        if (checkedSnList.indexOf(data.getMerchantNo()) > -1) {
            cb_item_devactives_check.setChecked(true);
        } else {
            cb_item_devactives_check.setChecked(false);
        }

        tv_value1.setText(!android.text.TextUtils.isEmpty(data.getHardwareNo()) ? data.getHardwareNo() : "");
        tv_value1.setText(data.getLegalPersonName());
        tv_value2.setText(data.getOutMobileNo());
        auto_merchant_name.setRightText(data.getOutMerchantName());
        auto_active_time.setRightText(data.getActiveTime());

        // A new listener is attached on each call and captures this call's pos and data, so the
        // callback reports the item currently bound. With no listener set, the tap is only
        // tracked.
        ll_adapter_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemChecked(ll_adapter_container, pos, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public void setSelectType(String selectType) {
        this.selectType = selectType;
        refresh();
    }

    public interface OnItemCheckedListener {
        void onItemChecked(View ll_adapter_container, int pos, AddWithdrawalFeeMerchantProvideInfo.Data data);
    }

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, not copied, so later edits by the caller are seen on the next
     * bind. refresh() follows so the rows are redrawn against it.
     */
    public void setCheckedSnList(List<String> checkedSnList) {
        this.checkedSnList = checkedSnList;
        refresh();
    }
}
