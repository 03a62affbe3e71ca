/*
 * Binds each ShopInfo to a row by setting its icon and name, and shows the new badge for items
 * flagged isShowNew.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class ShopInfoAdapter extends q_2<ShopInfo> {


    public ShopInfoAdapter(Context context, List<ShopInfo> mData, int resourceId) {
        super(context, mData, resourceId);
    }

    @Override
    public void convertItem(r helper, int viewtype, int position, ShopInfo ataBean) {
        helper.setImage(R.id.iv_icon, ataBean.getImg());
        helper.setText(R.id.tv_name, ataBean.getName());
        // The badge is only ever made visible here, never hidden.
        if (ataBean.isShowNew()) {
            helper.getView(R.id.iv_new).setVisibility(View.VISIBLE);
        }
    }
}
