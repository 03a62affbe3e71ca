/*
 * Lists AppCustomConfigDescRsBean.DataBean entries using a row layout and initial data chosen by
 * the caller, handing R.id.tv_title and each entry's title to helper.j.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class ConfigDescAdapter extends q_2<AppCustomConfigDescRsBean.DataBean> {

    public ConfigDescAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void b(r helper, int itemViewType, int position, AppCustomConfigDescRsBean.DataBean bean) {
        helper.j(R.id.tv_title, bean.getTitle());

    }
}
