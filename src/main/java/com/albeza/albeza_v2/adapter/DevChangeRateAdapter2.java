/*
 * Binds device rows for the merchant rate-change screen. Each row shows hardware model, serial
 * number, merchant name, legal person, registered mobile and service-rate string, with "--" for
 * empty values; an empty model gets empty text instead. The copy icon puts the displayed serial on
 * the clipboard through CommonUtils. Tapping the name container forwards the container, position
 * and item to OnSnItemCheckedListener. The checkbox is never toggled here: its state comes from
 * checkSnList on every bind, and the caller changes selection by passing a new list to
 * setCheckSnList, which calls refresh.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：变更商户商品费率列表
 */
public class DevChangeRateAdapter2 extends q_2<CustomMerchantServiceFeeSnListInfo.Data> {
    private Context context;
    private OnSnItemCheckedListener listener;
    /**
     * Serial numbers currently selected, compared with each item's getSn() at the end of convert.
     * It starts empty, so nothing is checked until a list is supplied.
     */
    private List<String> checkSnList = new ArrayList<>();

    public DevChangeRateAdapter2(Context context) {
        super(context, null, R.layout.item_dev_change_mrate_list_layout);
        this.context = context;
    }

    @Override
    public void convert(r helper, int itemViewType, int pos, final CustomMerchantServiceFeeSnListInfo.Data snListData) {
        final CheckBox cb_item_devactives_check = (CheckBox) helper.findView(R.id.cb_item_devactives_check);
        // 设备类型
        final TextView tv_dev_name_type = (TextView) helper.findView(R.id.tv_dev_name_type);
        tv_dev_name_type.setText(!TextUtils.isEmpty(snListData.getHardwareModel()) ? snListData.getHardwareModel() : "");
        // 终端机名称
        final RelativeLayout ll_dev_name_container = (RelativeLayout) helper.findView(R.id.ll_dev_name_container);
        final LinearLayout ll_dev_trans_container = (LinearLayout) helper.findView(R.id.ll_dev_trans_container);
        final TextView tv_devtrans_no_value = (TextView) helper.findView(R.id.tv_devtrans_no_value);
        ImageView iv_devtrans_no_tocopy = (ImageView) helper.findView(R.id.iv_devtrans_no_tocopy);

        // 商户名称
        AutoHorizontalItemView auto_mer_name = (AutoHorizontalItemView) helper.findView(R.id.auto_mer_name);
        AutoHorizontalItemView auto_actives_name = (AutoHorizontalItemView) helper.findView(R.id.auto_actives_name);
        // 注册手机
        AutoHorizontalItemView auto_phone = (AutoHorizontalItemView) helper.findView(R.id.auto_phone);

        //商品手续费
        AutoHorizontalItemView auto_serve_fee = (AutoHorizontalItemView) helper.findView(R.id.auto_merchant_service_ratestr);

        // Forced visible on every bind so the serial line shows no matter what state the view was
        // left in.
        ll_dev_trans_container.setVisibility(View.VISIBLE);
        // The raw sn, not the "--" placeholder, is what the checkbox test below matches against.
        String sn = snListData.getSn();
        tv_devtrans_no_value.setText(!TextUtils.isEmpty(sn) ? sn : "--");

        auto_mer_name.setRightText(!TextUtils.isEmpty(snListData.getOutMerchantName()) ? snListData.getOutMerchantName() : "--");
        auto_actives_name.setRightText(!TextUtils.isEmpty(snListData.getLegalPersonName()) ? snListData.getLegalPersonName() : "--");
        auto_phone.setRightText(!TextUtils.isEmpty(snListData.getOutMobileNo()) ? snListData.getOutMobileNo() : "--");
        auto_serve_fee.setRightText(!TextUtils.isEmpty(snListData.getMerchantServiceRateStr()) ? snListData.getMerchantServiceRateStr() : "--");

        // The copy reads the TextView's current text, so an item with no serial copies the "--"
        // placeholder.
        iv_devtrans_no_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                /**
                 *  复制到剪切板
                 */
                CommonUtils.copyTextWithToast(context, tv_devtrans_no_value.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Only the name container reports selection taps. If no listener is set, the tap is just
        // tracked for analytics.
        ll_dev_name_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemChecked(ll_dev_name_container, pos, snListData);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        /**
         * 按已选SN号列表设置勾选状态
         */
        if (checkSnList.size() > 0) {
            if (checkSnList.contains(sn)) {
                cb_item_devactives_check.setChecked(true);
            } else {
                cb_item_devactives_check.setChecked(false);
            }
        } else {
            cb_item_devactives_check.setChecked(false);
        }
    }

    /**
     * Stores the caller's list itself rather than a copy, then refreshes so every row works out
     * its checkbox again.
     */
    public void setCheckSnList(List<String> checkSnList) {
        this.checkSnList = checkSnList;
        refresh();
    }


    public interface OnSnItemCheckedListener {
        void onItemChecked(View ll_adapter_container, int pos, CustomMerchantServiceFeeSnListInfo.Data data);
    }

    public void setOnItemCheckedListener(OnSnItemCheckedListener listener) {
        this.listener = listener;
    }
}
