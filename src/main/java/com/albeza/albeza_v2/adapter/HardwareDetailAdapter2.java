/*
 * Renders one hardware-reward entry per row. The hardware model and activated SN are shown in bold
 * text, and a nested ListView is filled with that entry's reward details through a
 * HardwareExamineAdapter. The nested adapter is rebuilt on every call to b, so the inner list
 * reflects the model currently handled.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class HardwareDetailAdapter2 extends q_2<MerchantManagerDetailInfo.Data.StandardRewardHardwareInfo>  {


    private Context context;

    /**
     * Refers only to the inner adapter made for the most recently handled entry; each nested
     * ListView keeps the adapter that was set on it.
     */
    private HardwareExamineAdapter adapter;

    public HardwareDetailAdapter2(Context context) {
        super(context, null, R.layout.layout_dev_detail_hardware_dev);
        this.context = context;
    }

    @Override
    public void b(r helper, int itemViewType, int position, MerchantManagerDetailInfo.Data.StandardRewardHardwareInfo model) {

        TextView tv_hardware_model = helper.A(R.id.tv_hardware_model);
        TextView tv_active_sn = helper.A(R.id.tv_active_sn);
        ListView listView_standar_hardware_detail = helper.A(R.id.listView_standar_hardware_detail);

        tv_hardware_model.getPaint().setFakeBoldText(true);
        tv_active_sn.getPaint().setFakeBoldText(true);

        tv_hardware_model.setText(model.getHardwareModel());
        tv_active_sn.setText(model.getActiveSn());

        // A null or empty detail list removes the inner adapter, so the ListView does not keep
        // showing details set for an earlier model.
        if (model.getStandardRewardHardwareDetail() != null && model.getStandardRewardHardwareDetail().size() > 0) {
            adapter = new HardwareExamineAdapter(context);
            adapter.setDetails(model.getStandardRewardHardwareDetail());
            listView_standar_hardware_detail.setAdapter(adapter);
        } else {
            listView_standar_hardware_detail.setAdapter(null);
        }
    }
}
