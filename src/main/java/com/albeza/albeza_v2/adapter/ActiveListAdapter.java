/*
 * Binds one activity row: it shows the channel name and activity name, and puts an arrow icon to
 * the right of the activity name only when the bean has an activity image URL.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 活动列表
 */

public class ActiveListAdapter extends q_2<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> {
    private Context context;

    public ActiveListAdapter(Context context) {
        super(context, null, R.layout.item_layout_actives);
        this.context = context;
    }

    @Override
    public void b(r holder,int viewType, int layoutPosition , TerminalListByChangeDataRsBean.DataBean.ActivityDataBean mDataBean) {
        // Both text views are set on every bind, so no text from an earlier item stays on the
        // view.
        TextView tv_active_title = (TextView)holder. A(R.id.tv_active_title);
        TextView tv_activityname = (TextView)holder. A(R.id.tv_activityname);
        tv_active_title.setText(mDataBean.getChannelName());
        tv_activityname.setText(mDataBean.getActivityName());
        // The arrow depends only on whether getActiveImgUrl() is empty. An empty string and null
        // both count as empty.
        if(TextUtils.isEmpty(mDataBean.getActiveImgUrl())){
            // The drawables are cleared when there is no image URL, so no arrow set by an earlier
            // bind of this view stays visible.
            tv_activityname.setCompoundDrawables(null, null, null, null);
        }else{
            // 获取tv_activityname右边drawable对象
            Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.icon_home_tofilter);
            //设置显示大小
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            //添加drawable对象，显示右边标志
            tv_activityname.setCompoundDrawables(null,  null, rightDrawable, null);
        }

    }
}
