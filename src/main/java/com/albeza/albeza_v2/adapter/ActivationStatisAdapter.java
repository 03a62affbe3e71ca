/*
 * Binds one team row per PersonActiveCountInfo.Data entry. Each row shows the entry's show name
 * and its count followed by 台. Tapping the count opens the team detail route with the current
 * filter, and a nested ScrollListView lists the entry's children through ActivationStatAdapter.
 * transType and dateType start as activation_team and DAY and are replaced together by
 * updateFilter, which also redraws every row. setDirectly decides whether the direct-subordinate
 * marker may appear at all.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 数据分析 -- 激活统计 适配器
 */
public class ActivationStatisAdapter extends m.b.a.q_2<PersonActiveCountInfo.Data> {
    private Context context;
    private String transType = "activation_team";
    private String dateType = "DAY";
    private ActivationStatAdapter childAdapter;
    /**
     * Defaults to true, which hides tv_team_zs on every row. Only after setDirectly(false) does a
     * row show it, and then only when its entry reports isDirectly.
     */
    private boolean directly = true;

    public ActivationStatisAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;

    }

    @Override
    public void b(m.b.a.r holder, int itemViewType, final int position, final PersonActiveCountInfo.Data mData) {
        TextView tv_time = (TextView) holder.A(R.id.tv_time);

        TextView tv_team_name = (TextView) holder.A(R.id.tv_team_name);
        TextView tv_team_zs = (TextView) holder.A(R.id.tv_team_zs); // 直属
        TextView tv_team_sxf = (TextView) holder.A(R.id.tv_team_sxf);
        TextView btnMon = (TextView) holder.A(R.id.tv_money);

        tv_time.setVisibility(View.GONE);
        tv_team_name.setVisibility(View.VISIBLE);
        tv_team_name.setText(mData.getShowName());

        tv_team_zs.setVisibility(View.VISIBLE);
        if (!directly) {
            if (mData.isDirectly()) {  // 直属显示
                tv_team_zs.setVisibility(View.VISIBLE);
            } else {
                tv_team_zs.setVisibility(View.GONE);
            }
        } else {
            tv_team_zs.setVisibility(View.GONE);
        }

        tv_team_sxf.setVisibility(View.GONE);

        Drawable drawabletime = context.getResources().getDrawable(R.mipmap.right_arrow1);
        drawabletime.setBounds(0, 0, drawabletime.getMinimumWidth(), drawabletime.getMinimumHeight());
        final String time = mData.getShowName();
        tv_time.setText(time);
        // The count is concatenated with the unit, so a count of 12 displays as "12台 ".
        btnMon.setText(mData.getCount() + "台 ");

        btnMon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            @SensorsDataInstrumented
            public void onClick(View v) {
                String monthStr = mData.getShowName();
                Bundle bundle = new Bundle();
                // dateType and transType are read from the fields when the tap happens, so the
                // values from the latest updateFilter call go into the bundle. The row's show name
                // goes in as dataTime and its show key as singleString.
                bundle.putString("dateType", dateType);
                bundle.putString("transType", transType);
                bundle.putString("dataTime", monthStr);
                bundle.putString("singleString", mData.getShowKey());
                ARouter.getInstance().build("/datasanalysis/ActivationStatisTeamDetilsAct").withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in,
                        R.anim.eposp_push_left_out).with(bundle).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // A new child adapter is created on every bind, so the field only holds the one for the
        // row bound last. The child list receives the row position and the dateType in effect at
        // bind time.
        childAdapter = new ActivationStatAdapter(context, position, mData.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView listView = (ScrollListView) holder.A(R.id.exp_list_view);
        listView.setAdapter(childAdapter);


    }

    public void setDirectly(boolean directly) {
        this.directly = directly;
    }

    public void updateFilter(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        // Redraws all rows, so each child adapter is rebuilt with the new dateType.
        notifyDataSetChanged();
    }
}
