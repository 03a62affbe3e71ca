/*
 * Fills each account row with the user's avatar, a masked mobile number and a marker for the
 * account that is currently logged in. The constructor passes no initial list to the superclass.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListUserRsBean;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import m.b.a.q_2;
import m.b.a.r;

public class AccountListAdapter extends q_2<ListUserRsBean.DataDTO> {
    private Context context;
    public AccountListAdapter(Context context) {
        super(context, null, R.layout.item_data_account_layout);
        this.context = context;
    }
    @Override
    public void b(r holder, int viewType, final int layoutPosition, final ListUserRsBean.DataDTO item) {
        CircleImageView iv_header = holder.C(R.id.civ_header);
        Glide.with(context)
                .load(item.getHeadImg())
                .placeholder(R.mipmap.icon_personal2)
                .error(R.mipmap.icon_personal2)
                .into(iv_header);
        TextView tv_mobile = holder.C(R.id.tv_mobile);
        tv_mobile.setText(StrUtil.maskPhoneNumber(item.getMobileNo()));
        TextView tv_current_flag = holder.C(R.id.tv_current_flag);
        tv_current_flag.setVisibility(item.isCurrentLoginUser()?View.VISIBLE:View.GONE);
    }



}
