/*
 * Fills one terminal rate-change log row with the SN, model, legal person, merchant number,
 * changed item, old and new values and the time, then turns the status code into a label. Only
 * status "3" shows the remark container; every other code, including an empty or unknown one,
 * hides it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class TerminalChangeRateLogAdapter extends q_2<ListTerminalChangeRateLogRsBean.DataBean> {
    private Context context;

    public TerminalChangeRateLogAdapter(Context context) {
        super(context, null, R.layout.item_changedevsnrate_list);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, ListTerminalChangeRateLogRsBean.DataBean mDataBean) {
        // A null record binds nothing and leaves the row as it was.
        if (mDataBean == null) {
            return;
        }
        holder.j(R.id.tv_query, "设备SN号: " + mDataBean.getSn());
        holder.j(R.id.tv_merchinetype_value, mDataBean.getHardwareModel());
        // Only the legal person falls back to "-"; the other fields are passed through unchanged.
        holder.j(R.id.tv_merchinename_value, (StringUtils.isNotEmpty(mDataBean.getLegalPersonName()) ? mDataBean.getLegalPersonName() : "-"));
        holder.j(R.id.tv_merchinenum_value, mDataBean.getMerchantNo());
        holder.j(R.id.tv_update_type_value,mDataBean.getChangeItemName());
        holder.j(R.id.tv_beforechange_rate_value,mDataBean.getOldBpName());
        holder.j(R.id.tv_afterchange_value,mDataBean.getNewBpName());
        holder.j(R.id.tv_changetime_value, mDataBean.getCreateTime());
        RelativeLayout rl_back_reason = (RelativeLayout) holder.A(R.id.rl_remark_container);
        // The container is hidden first and then set again in every switch branch, so its final
        // state always comes from the status.
        rl_back_reason.setVisibility(View.GONE);
        // Switching on a null String throws NullPointerException, so null is mapped to "", which
        // falls through to default.
        String changeStatus = TextUtils.isEmpty(mDataBean.getStatus())? "" : mDataBean.getStatus();
        TextView tv_status_value = (TextView) holder.A(R.id.tv_status_value);
        switch (changeStatus){
            case "0":
                tv_status_value.setText("处理中");
                rl_back_reason.setVisibility(View.GONE);
                break;
            case "1":
                tv_status_value.setText("修改成功");
                rl_back_reason.setVisibility(View.GONE);
                break;
            case "2":
                tv_status_value.setText("修改失败");
                rl_back_reason.setVisibility(View.GONE);
                break;
            // Codes "2" and "3" show the same failure label; "3" differs only in also showing the
            // remark container.
            case "3":
                tv_status_value.setText("修改失败");
                rl_back_reason.setVisibility(View.VISIBLE);
                break;
            default:
                tv_status_value.setText("");
                rl_back_reason.setVisibility(View.GONE);
                break;
        }
    }


}
