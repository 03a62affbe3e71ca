/*
 * Binds each device-type row to its channel name and current policy activity name, and lets the
 * user pick another policy activity from that row's own policy list. Tapping the row's edit field
 * builds select items from the row's policies into one shared list and opens a select dialog
 * anchored on that field. When the user makes a choice, the chosen activity number and name are
 * written into the row's item object itself and the field shows the new name.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.albeza.albeza_v2.bean.ListCanChangePolicyActivityInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class ChoosePolicyActivityAdapter extends q_2<ListCanChangePolicyActivityInfo.DataDTO.ListDTO> {
    private Context context;
    /**
     * Reused by every picker opening and cleared at the start of each one, so it only holds the
     * policies of the row last tapped.
     */
    private  List<SelectItem> selectItems =  new ArrayList<>();

    public ChoosePolicyActivityAdapter(Context context) {
        // The adapter starts with null as its data and uses item_dialog_chooseactivity_policy as
        // the row layout.
        super(context, null, R.layout.item_dialog_chooseactivity_policy);
        this.context = context;
    }

    /**
     * textView is both the anchor of the dialog and the view that shows the chosen name; item's
     * policy list may be null.
     */
    private void showPolicyPicker(TextView textView,ListCanChangePolicyActivityInfo.DataDTO.ListDTO item) {
        List<ListCanChangePolicyActivityInfo.DataDTO.ListDTO.PolicyListDTO> policyList = item.getPolicyList();

        // 清空选择项
        selectItems.clear();
        // 必须确保不为空
        if(policyList==null||policyList.isEmpty() || policyList.size()==0){
            // For a null or empty list a toast is shown and no dialog opens; selectItems was
            // already cleared, so it stays empty.
            Toast.makeText(context, "此设备种类无对应政策活动", Toast.LENGTH_SHORT).show();
            return;
        }

        for (ListCanChangePolicyActivityInfo.DataDTO.ListDTO.PolicyListDTO p : policyList) {
                // Each policy becomes one entry with its display name as name and its activity
                // number as value, in list order; two policies give two entries.
                SelectItem selectItem = new SelectItem(p.getPolicyActivityName(), p.getPolicyActivityNo());
                selectItems.add(selectItem);
        }

        // 显示选择框
        SelectDialog.createBuilder(context)
                .setTitle("自定义政策活动")
                .setItems(selectItems)
                .build()
                .show(textView,new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem selected) {
                        // The name goes to both the item and the field, while the value is stored
                        // as the item's policyActivityNo.
                        String name = selected.getName();
                        String value = selected.getValue();
                        // 更新当前条目的政策活动
                        item.setPolicyActivityNo(value);
                        item.setPolicyActivityName(name);
                        textView.setText(name);
                        O();
                    }
                });
    }

    @Override
    public void b(r helper, int viewType, int layoutPosition, ListCanChangePolicyActivityInfo.DataDTO.ListDTO item) {
        // Binds one row, putting the channel name in the label and the current policy activity
        // name in the edit field.
        TextView tvBrandName = (TextView) helper.A(R.id.tv_brand_name);
        EditText etBrandName = (EditText) helper.A(R.id.et_brandname);
        RelativeLayout layoutChooseActive = (RelativeLayout) helper.A(R.id.rl_choose_active);

        tvBrandName.setText(item.getChannelName());
        item.getPolicyList();
        etBrandName.setText(item.getPolicyActivityName());
        // The listener captures this row's item and field, and each bind replaces it, so a
        // recycled view always opens the picker for the item bound last.
        etBrandName.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showPolicyPicker(etBrandName, item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
