/*
 * Binds each transfer-recipient item to a single-text row showing getUserName(). The row layout is
 * fixed in the constructor, and the adapter keeps no selection or click state.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class RecipientAdapter extends q_2<ListTransferTerminalUserInfoRsBean.DataBean> {
    private Context context;


    public RecipientAdapter(Context context) {
        super(context, null, R.layout.item_devl_chooserecipient_list);
        this.context = context;
    }

    @Override
    public void convert(r helper, int type, int position, ListTransferTerminalUserInfoRsBean.DataBean pData) {
        helper.setText(R.id.tv_name, pData.getUserName());
    }

}
