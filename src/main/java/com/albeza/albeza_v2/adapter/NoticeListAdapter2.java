/*
 * Shows notices as rows with title, creation time and content taken from each
 * NoticeListRsBean.DataBean. The caller supplies the starting list and, as the third constructor
 * argument, the layout that holds tv_title, tv_date and tv_content.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class NoticeListAdapter2 extends q_2<NoticeListRsBean.DataBean> {

    public NoticeListAdapter2(Context context, List<NoticeListRsBean.DataBean> data, int type){
        super(context, data, type);
    }

    @Override
    public void b(r helper, int itemViewType, int position, NoticeListRsBean.DataBean model) {
        helper.j(R.id.tv_title, model.getTitle());
        helper.j(R.id.tv_date, model.getCreateTime());
        helper.j(R.id.tv_content, model.getContent());
    }
}
