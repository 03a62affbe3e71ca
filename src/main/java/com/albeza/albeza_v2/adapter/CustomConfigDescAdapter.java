/*
 * Shows configuration descriptions, each with a title, a subtitle and an image that Glide loads
 * into the civ_msg view. The list is capped at four rows by overriding getCount.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

/**
 * <p> 配置说明列表，最多展示4条
 */
public class CustomConfigDescAdapter extends q_2<AppCustomConfigDescRsBean.DataBean> {

    private Context context;
    /**
     * Unlike the other adapters here, the data list and item layout come from the caller and are
     * passed straight to the superclass.
     */
    public CustomConfigDescAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> dataBeans, int itemLayoutRes) {
        super(context,dataBeans,itemLayoutRes);
        this.context = context;
    }
    @Override
    public void b(r holder, final int viewType, final int layoutPosition, final AppCustomConfigDescRsBean.DataBean bean) {
        holder.j(R.id.tv_title,bean.getTitle());
        holder.j(R.id.tv_des,bean.getSubTitle());
        Glide.with(context).load(bean.getShowImg()).into((ImageView) holder.C(R.id.civ_msg));
    }

    @Override
    public int getCount() {
        // For example, seven beans give 4, three give 3 and none gives 0.
        if (super.getCount() > 4){
            return 4;
        }else {
            return super.getCount();
        }
    }
}
