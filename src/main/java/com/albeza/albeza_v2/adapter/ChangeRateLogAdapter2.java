/*
 * Binds one entry of a merchant rate-change log to a row. The row shows merchant name, hardware
 * model, legal person name ("-" when empty), merchant number, changed item, old and new rate names
 * and creation time. An optional list of changed fields is drawn as inflated left/right rows
 * inside ll_changelist. The status code picks the status label and decides whether the remark
 * container is shown. The inflater is created once in the constructor and reused for every child
 * row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * Describe：渠道商端-调整商户费率列表适配器
 */
public class ChangeRateLogAdapter2 extends q_2<ListTerminalChangeRateLogRsBean.DataBean> {
    private LayoutInflater inflater = null;
    private Context context;

    public ChangeRateLogAdapter2(Context context) {
        super(context, null, R.layout.item_changemerchantrate_list);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void convert(r helper, int type, int position, ListTerminalChangeRateLogRsBean.DataBean pData) {
        // A null item returns before any view is touched, so the row keeps whatever it last
        // displayed.
        if (pData == null) {
            return;
        }

        helper.setText(R.id.tv_query, pData.getOutMerchantName());
        helper.setText(R.id.tv_merchinetype_value, pData.getHardwareModel());
        helper.setText(R.id.tv_merchinename_value, StringUtils.isNotEmpty(pData.getLegalPersonName()) ? pData.getLegalPersonName() : "-");
        helper.setText(R.id.tv_merchinenum_value, pData.getMerchantNo());
        helper.setText(R.id.tv_update_type_value, pData.getChangeItemName());
        helper.setText(R.id.tv_beforechange_rate_value, pData.getOldBpName());
        helper.setText(R.id.tv_afterchange_value, pData.getNewBpName());
        helper.setText(R.id.tv_changetime_value, pData.getCreateTime());


        RelativeLayout mretry_value_rl = (RelativeLayout) helper.findView(R.id.rl_remark_container);
        LinearLayout ll_changelist = (LinearLayout) helper.findView(R.id.ll_changelist);

        if (pData.getChangeList() != null && pData.getChangeList().size() > 0) {
            ll_changelist.setVisibility(View.VISIBLE);
            // Existing children are removed before adding, so binding the same view again does not
            // stack rows; a log with two changes always ends with exactly two child rows.
            ll_changelist.removeAllViews();
            for (ListTerminalChangeRateLogRsBean.ChangeListBean changeListBean : pData.getChangeList()) {
                // Inflated with no parent, and the cast requires the inflated root to be a
                // RelativeLayout, otherwise a ClassCastException is thrown.
                View changelist = (RelativeLayout) inflater.inflate(R.layout.view_changelist_item, null);
                TextView left = (TextView) changelist.findViewById(R.id.tv_left);
                TextView right = (TextView) changelist.findViewById(R.id.tv_right);
                left.setText(changeListBean.getChangeItem());
                right.setText(changeListBean.getChangeAfter());
                ll_changelist.addView(changelist);
            }
        } else {
            ll_changelist.setVisibility(View.GONE);
        }

        // Hidden by default here; only status "3" below makes it visible again.
        mretry_value_rl.setVisibility(View.GONE);

        String status = "";
        // A null or empty status becomes "", which the switch needs because switching on a null
        // String throws NullPointerException.
        if (TextUtils.isEmpty(pData.getStatus())) {
            status = "";
        } else {
            status = pData.getStatus();
        }
        TextView tv_status_value = (TextView) helper.findView(R.id.tv_status_value);
        // "0" shows the in-progress label and "1" the success label. "2" and "3" both show the
        // failed label, but only "3" reveals the remark container. Any other code shows an empty
        // label with the container hidden.
        switch (status) {
            case "0":
                tv_status_value.setText("处理中");
                mretry_value_rl.setVisibility(View.GONE);
                break;
            case "1":
                tv_status_value.setText("修改成功");
                mretry_value_rl.setVisibility(View.GONE);
                break;
            case "2":
                tv_status_value.setText("修改失败");
                mretry_value_rl.setVisibility(View.GONE);
                break;
            case "3":
                tv_status_value.setText("修改失败");
                mretry_value_rl.setVisibility(View.VISIBLE);
                break;
            default:
                tv_status_value.setText("");
                mretry_value_rl.setVisibility(View.GONE);
                break;
        }


    }


}
