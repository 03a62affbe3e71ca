/*
 * Lists lost-device rent orders: borrowing merchant, order amount in yuan, return time, business
 * type name and whether profit performance is refunded. The business type name is looked up in the
 * dictionary given to setSelectedDict. Setting the dictionary does not redraw, so it has to be in
 * place before rows bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PbRentOrderLostListInfo;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class LostDeviceAdapter extends q_2<PbRentOrderLostListInfo.Data> {
    private Context context;
    private SysDictMapInfo.DataDTO selectedDict = null;
    public LostDeviceAdapter(Context context) {
        super(context, null, R.layout.activity_pb_dev_lost_item);
        this.context = context;
    }
    public SysDictMapInfo.DataDTO getSelectedDict() {
        return selectedDict;
    }

    public void setSelectedDict(SysDictMapInfo.DataDTO dict) {
        this.selectedDict = dict;
    }
    @Override
    public void b(r helper, int itemViewType, int position, PbRentOrderLostListInfo.Data bean) {
        TextView tv_rent_mer = helper.A(R.id.tv_rent_mer);
        TextView tv_changetime_value = helper.A(R.id.tv_changetime_value);
        TextView tv_return_time = helper.A(R.id.tv_return_time);
        TextView tv_refund_status = helper.A(R.id.tv_refund_status);
        tv_rent_mer.setText(bean.getBorrowMerchantName());
        // A null or empty amount shows "-"; otherwise the raw string gets the 元 suffix, so "12.50"
        // shows as "12.50元".
        tv_changetime_value.setText(TextUtils.isEmpty(bean.getOrderAmount()) ? "-" :bean.getOrderAmount() + "元");
        tv_return_time.setText(bean.getReturnTime());
        TextView tv_business_type_value = helper.A(R.id.tv_business_type_value);
        // Stays "-" when no dictionary is set, when it has no PB_RENT_BUSINESS_TYPE list, or when
        // no entry's value matches. The loop does not stop at a match, so the last matching
        // entry's name wins.
        String businessTypeName = "-";
        if (selectedDict != null) {
            List<SysDictMapInfo.DataDTO.InfoData> pbRentBusinessType = selectedDict.getPB_RENT_BUSINESS_TYPE();
            if (pbRentBusinessType != null) {
                for (int i = 0; i < pbRentBusinessType.size(); i++) {
                    if (pbRentBusinessType.get(i).getValue().equals(bean.getSettleRentBusinessType())) {
                        businessTypeName = pbRentBusinessType.get(i).getName();
                    }
                }
            }
        }
        // The refund column set next shows 是 only for the exact string "1" from
        // getIsProfitDeduction; null or any other value shows 否.
        tv_business_type_value.setText(businessTypeName);
        //是否退还分润绩效
        tv_refund_status.setText("1".equals(bean.getIsProfitDeduction()) ? "是" :"否");
    }
}
