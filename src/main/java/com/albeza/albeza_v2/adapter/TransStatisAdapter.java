/*
 * Lists activation statistics, one row per PersonActiveCountInfo.Data with a nested ScrollListView
 * of its children. transType picks the row form: "activation_zy" shows the time column and makes
 * the count open a detail page through ARouter, while any other value shows the team name and a
 * direct-subordinate mark. setFilter changes transType and dateType and calls
 * notifyDataSetChanged; dateType also reaches the nested ActivationStatAdapter and the detail
 * page.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.alibaba.android.arouter.launcher.ARouter;

public class TransStatisAdapter extends m.b.a.q_2<PersonActiveCountInfo.Data> {
    private LayoutInflater inflater;
    /**
     * Holds only the nested adapter made for the last bound row; each bind replaces it.
     */
    private ActivationStatAdapter aadapter;
    private String transType = "activation_zy";
    private String dateType = "DAY";
    private Context context;

    public TransStatisAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context=context;
    }

    public void setFilter(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    @Override
    public void b(m.b.a.r holder, int viewType, final int position, final PersonActiveCountInfo.Data dataBean) {
        TextView tv_time = (TextView) holder.A(R.id.tv_time);
        TextView tv_team_name = (TextView) holder.A(R.id.tv_team_name);
        TextView tv_team_zs = (TextView) holder.A(R.id.tv_team_zs);
        TextView tv_team_sxf = (TextView) holder.A(R.id.tv_team_sxf);
        TextView tv_money = (TextView) holder.A(R.id.tv_money);
        // The default "activation_zy" selects the time column; any other value, including one that
        // differs only in letter case, selects the team form.
        if (transType.equals("activation_zy")) {
            tv_time.setVisibility(View.VISIBLE);
            tv_team_name.setVisibility(View.GONE);
            tv_team_zs.setVisibility(View.GONE);
            tv_team_sxf.setVisibility(View.GONE);
        }else {
            tv_time.setVisibility(View.GONE);
            tv_team_name.setVisibility(View.VISIBLE);
            tv_team_name.setText(dataBean.getShowName());
            tv_team_zs.setVisibility(View.VISIBLE);
            // In the team form, the tv_team_zs mark is shown only when isDirectly is true.
            if (dataBean.isDirectly()){
                tv_team_zs.setVisibility(View.VISIBLE);
            }else {
                tv_team_zs.setVisibility(View.GONE);
            }
            tv_team_sxf.setVisibility(View.GONE);
            Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
            rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
        }
        tv_time.setText(dataBean.getShowName());
        // Example: a count of 12 is shown as "12台 " with a trailing space.
        tv_money.setText(dataBean.getCount()+"台 ");

        tv_money.setOnClickListener(v -> {
            // transType is read when the count is tapped, not when the row is bound, so a
            // setFilter call before the click decides whether navigation happens.
            if (transType.equals("activation_zy")){
                Bundle mBundle = new Bundle();
                mBundle.putString("dateType", dateType);
                // The detail page gets dateType and the row's showName under the key "dataTime".
                mBundle.putString("dataTime",dataBean.getShowName());

                ARouter.getInstance().build("/datasanalysis/ActivationStatisDetilsAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(mBundle)
                        .navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A new nested adapter is built on every bind from this row's position and children, and
        // dateType is applied before it is attached to the list.
        aadapter = new ActivationStatAdapter(context, position, dataBean.getChildren());
        aadapter.setDateType(dateType);
        ScrollListView mScrollListView = holder.A(R.id.exp_list_view);
        mScrollListView.setAdapter(aadapter);
    }
}
