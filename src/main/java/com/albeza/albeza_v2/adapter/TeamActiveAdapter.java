/*
 * Binds one row per team entry: the team name, a unit count ending in "台" and a nested list of the
 * entry's children. The nested list uses a fresh ActivationStatAdapter2 on each bind, given the
 * row position and the current dateType. Tapping the count opens the member info screen through
 * ARouter, keyed by the entry's showKey. setFilter changes the date type and rebinds every row.
 * setDirectly changes whether the direct-member marker may appear, and takes effect on the next
 * bind.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

public class TeamActiveAdapter extends m.b.a.q_2<PersonActiveCountTeamInfo.Data.ListBean> {

    /**
     * Reassigned on every bind, so it refers only to the child adapter of the most recently bound
     * row.
     */
    private ActivationStatAdapter2 childAdapter;
    private String transType = "activation_team";
    /**
     * Passed to each new child adapter. "DAY" is used until setFilter supplies another value.
     */
    private String dateType = "DAY";

    private Context context;

    /**
     * When true, the default, the marker view is hidden for every row. When false, it shows only
     * for entries whose own isDirectly is true.
     */
    private boolean directly = true;

    public TeamActiveAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }

    @Override
    public void b(m.b.a.r holder, int viewType, final int layoutPosition, final PersonActiveCountTeamInfo.Data.ListBean bean) {
        TextView tv_time = holder.A(R.id.tv_time);
        TextView tv_team_name = holder.A(R.id.tv_team_name);
        TextView tv_team_zs = holder.A(R.id.tv_team_zs);
        TextView tv_team_sxf = holder.A(R.id.tv_team_sxf);
        TextView tv_money = holder.A(R.id.tv_money);

        // The time view is hidden, so its text set further down is never visible.
        tv_time.setVisibility(View.GONE);
        tv_team_name.setVisibility(View.VISIBLE);
        tv_team_name.setText(bean.getShowName());

        tv_team_zs.setVisibility(View.VISIBLE);
        if(!directly){
            if(bean.isDirectly()){
                tv_team_zs.setVisibility(View.VISIBLE);
            }else {
                tv_team_zs.setVisibility(View.GONE);
            }
        }else {
            tv_team_zs.setVisibility(View.GONE);
        }

        tv_team_sxf.setVisibility(View.GONE);

        Drawable nav_up = context.getResources().getDrawable(R.mipmap.right_arrow1);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tv_time.setText(bean.getShowName());
        tv_money.setText(bean.getCount()+"台 ");
        // The bundle carries showKey under "singleString" for the target screen, which is opened
        // with the push-left transition pair.
        tv_money.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putString("singleString", bean.getShowKey());
                ARouter.getInstance().build("/teammanager/MemberInfoAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(mBundle).navigation();
            }
        });

        // Built from scratch with this row's children on each bind, so a recycled row never keeps
        // stale children.
        childAdapter = new ActivationStatAdapter2(context, layoutPosition, bean.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView exp_list_view = holder.A(R.id.exp_list_view);
        exp_list_view.setAdapter(childAdapter);
    }

    public void setFilter(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    public void setDirectly(boolean directly) {
        this.directly = directly;
    }
}
