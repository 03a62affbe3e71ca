/*
 * Shows shop entries from a list and layout chosen by the caller. Each row gets the entry's image
 * and name, and the iv_new view is made visible for entries flagged with isShowNew.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class ShopListAdapter2 extends q_2<ShopInfo> {


    public ShopListAdapter2( Context context, List<ShopInfo> shopInfos, int layoutId) {

        super(context, shopInfos, layoutId);
    }

    @Override
    public void b(r helper, int itemViewType, int position, ShopInfo model) {
        helper.r(R.id.iv_icon, model.getImg());
        helper.j(R.id.tv_name, model.getName());
        if (model.isShowNew()) {
            helper.C(R.id.iv_new).setVisibility(View.VISIBLE);
        }
    }
}
