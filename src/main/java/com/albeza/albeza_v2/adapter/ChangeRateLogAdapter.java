/*
 * Shows one rate-change log entry per row from ListTerminalChangeRateLogRsBean.DataBean objects.
 * The overridden b callback hands the entry's merchant name, hardware model, legal person,
 * merchant number, change item, old and new names and creation time to the holder under their view
 * ids. It then turns the status code into a Chinese label and decides whether the remark container
 * is shown.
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

public class ChangeRateLogAdapter extends q_2<ListTerminalChangeRateLogRsBean.DataBean> {
    private Context context;

    public ChangeRateLogAdapter(Context context) {
        super(context, null, R.layout.item_changerate_list);
        this.context=context;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, ListTerminalChangeRateLogRsBean.DataBean item) {
        // A null entry returns at once, so the row's views keep whatever they held before.
        if (item == null) {
            return;
        }
        holder.j(R.id.tv_query, item.getOutMerchantName());
        holder.j(R.id.tv_merchinetype_value, item.getHardwareModel());
        // An empty or missing legal person name is shown as "-" so that field never appears blank.
        holder.j(R.id.tv_merchinename_value, StringUtils.isNotEmpty(item.getLegalPersonName())?item.getLegalPersonName():"-");
        holder.j(R.id.tv_merchinenum_value, item.getMerchantNo());
        holder.j(R.id.tv_update_type_value, item.getChangeItemName());
        holder.j(R.id.tv_beforechange_rate_value, item.getOldBpName());
        holder.j(R.id.tv_afterchange_value, item.getNewBpName());
        holder.j(R.id.tv_changetime_value, item.getCreateTime());
        RelativeLayout rlRemarkContainer = (RelativeLayout) holder.A(R.id.rl_remark_container);
        // Hidden before the switch, so every status starts from the hidden state and only status
        // "3" reveals it.
        rlRemarkContainer.setVisibility(View.GONE);
        // A null or empty status becomes "", because a switch on a null String would throw; ""
        // falls to the default branch.
        String statusNo=TextUtils.isEmpty(item.getStatus())?"":item.getStatus();
        TextView tvstatuserror = (TextView) holder.A(R.id.tv_status_value);
        switch (statusNo){
            case "0":
                tvstatuserror.setText("处理中");
                rlRemarkContainer.setVisibility(View.GONE);
                break;
            case "1":
                tvstatuserror.setText("修改成功");
                rlRemarkContainer.setVisibility(View.GONE);
                break;
            case "2":
                tvstatuserror.setText("修改失败");
                rlRemarkContainer.setVisibility(View.GONE);
                break;
            // Statuses "2" and "3" share the failure label; only "3" also shows the remark area.
            // For example, status "3" displays 修改失败 with the remark container visible.
            case "3":
                tvstatuserror.setText("修改失败");
                rlRemarkContainer.setVisibility(View.VISIBLE);
                break;
            default:
                tvstatuserror.setText("");
                rlRemarkContainer.setVisibility(View.GONE);
                break;
        }



    }



}
