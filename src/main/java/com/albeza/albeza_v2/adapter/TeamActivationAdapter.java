/*
 * Binds each team-activation entry as a name, a device count and a nested child list. Tapping the
 * count opens the team activation detail screen through ARouter. The current dateType and
 * transType filters are passed along with the entry's show name and key. setFilter updates both
 * filters and redraws. setDirectly only stores its flag, which takes effect the next time rows are
 * bound.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.launcher.ARouter;

public class TeamActivationAdapter extends m.b.a.q_2<PersonActiveCountTeamInfo.Data.ListBean> {
    private Context context;
    private String transType = "activation_team";
    private String dateType = "DAY";
    /**
     * A new child adapter is created on every bind, so this field holds only the one from the
     * latest bind, not one for any particular row.
     */
    private ActivationStatAdapter2 childAdapter;
    /**
     * When true, the tv_team_zs marker is hidden on every row. When false, it shows only for items
     * whose isDirectly is true.
     */
    private boolean directly = true;

    public TeamActivationAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }

    @Override
    public void b(m.b.a.r holder, int viewType, final int layoutPosition, final PersonActiveCountTeamInfo.Data.ListBean item) {
        TextView tv_time = (TextView) holder.A(R.id.tv_time);
        TextView tv_team_name= (TextView) holder.A(R.id.tv_team_name);
        TextView tv_team_zs= (TextView) holder.A(R.id.tv_team_zs);
        TextView tv_team_sxf= (TextView) holder.A(R.id.tv_team_sxf);
        TextView tv_money = (TextView) holder.A(R.id.tv_money);
        // tv_time is hidden and the name goes to tv_team_name. tv_time still receives the name
        // further down, but stays hidden.
        tv_time.setVisibility(View.GONE);
            tv_team_name.setVisibility(View.VISIBLE);
            tv_team_name.setText(item.getShowName());
            tv_team_zs.setVisibility(View.VISIBLE);
            if (!directly) {
                if (item.isDirectly()) {
                    tv_team_zs.setVisibility(View.VISIBLE);
                } else {
                    tv_team_zs.setVisibility(View.GONE);
                }
            } else {
                tv_team_zs.setVisibility(View.GONE);
            }
            tv_team_sxf.setVisibility(View.GONE);
        //展开
        final Drawable down = context.getResources().getDrawable(R.mipmap.right_arrow1);
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());

        tv_time.setText(item.getShowName());
        // The count gets a "台 " suffix; for example, 5 shows "5台 ".
        tv_money.setText(item.getCount() + "台 ");

        tv_money.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The filters are read at click time, so a setFilter call made after binding still
                // applies to this tap.
                Bundle bundle = new Bundle();
                bundle.putString("dateType", dateType);
                bundle.putString("transType",transType);
                bundle.putString("dataTime",item.getShowName());
                bundle.putString("singleString",item.getShowKey());

                ARouter.getInstance().build("/datasanalysis/ActivationStatisTeamDetilsAct").withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The child list gets this row's position and children, plus the current dateType. A later
        // setFilter reaches it only through the redraw that setFilter triggers.
        childAdapter = new ActivationStatAdapter2(context, layoutPosition, item.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView exp_list_view = (ScrollListView)holder.A(R.id.exp_list_view);
        exp_list_view.setAdapter(childAdapter);
    }


    public void setFilter(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    public void setDirectly(boolean isChecked) {
        this.directly = isChecked;
    }
}
