/*
 * Shows each transfer recipient as one row whose only bound field is the user name from its data
 * bean.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class RecipientListAdapter extends q_2<ListTransferToUserInfoRsBean.DataBean> {

    private Context context;

    public RecipientListAdapter(Context context) {
        super(context, null, R.layout.item_chooserecipient_list);
        this.context = context;
    }

    @Override
    public void b(r holder, int position, int layoutPosition, ListTransferToUserInfoRsBean.DataBean dataBean) {
        holder.j(R.id.tv_name, dataBean.getUserName());
    }
}
