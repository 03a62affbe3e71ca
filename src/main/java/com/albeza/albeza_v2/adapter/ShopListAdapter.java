/*
 * Shows one row per ShopInfo from the list and layout the caller supplies, handing each item's
 * image and name to the helper with the icon and name view ids, and making the new marker visible
 * when isShowNew is true.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

public class ShopListAdapter extends m.b.a.q_2<ShopInfo> {

    public ShopListAdapter(Context context, List<ShopInfo> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void b(m.b.a.r helper, int position, final int itemPosition, ShopInfo item) {
        helper.r(R.id.iv_icon, item.getImg());
        helper.j(R.id.tv_name, item.getName());
        if (item.isShowNew()) {
            helper.A(R.id.iv_new).setVisibility(View.VISIBLE);
        }
    }


}
