/*
 * Lists standard-attainment counts per team. Each row shows the team name, an optional
 * direct-subordinate badge and a count ending in 期, above a nested list fed by a new
 * StandardGroupAdapter built from the row's children. The query types from setQueryTypes travel
 * two ways: dateType reaches each nested adapter, and both values go into the bundle sent when the
 * count is tapped. setQueryTypes redraws, but setDirectly does not, so badge changes appear only
 * on the next bind.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.launcher.ARouter;
import m.b.a.q_2;
import m.b.a.r;

public class StandardTeamAdapter extends q_2<PersonStandardCountInfo.Data> {
    private StandardGroupAdapter childAdapter;
    /**
     * These defaults stay in use until setQueryTypes runs; they are passed unchanged to the detail
     * screen, and dateType also goes to the nested adapter.
     */
    private String transType = "standard_team";
    private String dateType = "DAY";
    private boolean directly = true;//true隐藏直属标志
    private Context context;
    public StandardTeamAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }
    public void setDirectly(boolean directly) {
        this.directly = directly;
    }
    public  void setQueryTypes(String transType,String dateType){
        this.transType  = transType;
        this.dateType  = dateType;
        notifyDataSetChanged();
    }
    @Override
    public void b(r helper, int itemViewType, final int position, final PersonStandardCountInfo.Data bean) {
        TextView tv_time = helper.A(R.id.tv_time);
        TextView tv_team_name = helper.A(R.id.tv_team_name);
        TextView tv_team_zs = helper.A(R.id.tv_team_zs);
        TextView tv_team_sxf = helper.A(R.id.tv_team_sxf);
        TextView tv_money = helper.A(R.id.tv_money);

        tv_time.setVisibility(View.GONE);
        tv_team_name.setVisibility(View.VISIBLE);
        tv_team_name.setText(bean.getShowName());//团队名称

        tv_team_zs.setVisibility(View.VISIBLE);//直属标志
        // The badge ends up visible only when directly is false and the bean is marked direct; one
        // of these branches always overrides the VISIBLE set just above.
        if(!directly){
            if(bean.isDirectly()){
                tv_team_zs.setVisibility(View.VISIBLE);
            }else{
                tv_team_zs.setVisibility(View.GONE);
            }
        }else{
            tv_team_zs.setVisibility(View.GONE);
        }

        tv_team_sxf.setVisibility(View.GONE);//手续费

        Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
        // 设置图片宽高
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //当前层级
        tv_time.setText(bean.getShowName());
        //下级个数
        tv_money.setText(bean.getCount() + "期 ");
        // The count shows with the 期 suffix and a trailing space, e.g. 3 shows as "3期 ". Tapping
        // it opens the team detail route with the bundle built below.
        tv_money.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The detail screen receives dateType, transType, and the row's getShowKey value
                // under the dateTime key.
                Bundle bundle = new Bundle();
                bundle.putString("dateType", dateType);
                bundle.putString("transType", transType);
                bundle.putString("dateTime", bean.getShowKey());
                ARouter.getInstance()
                        .build("/datasanalysis/StandardStatisTeamDetilsAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The childAdapter field is replaced on every bind, so after a full pass it holds the
        // adapter of the last row bound.
        childAdapter = new StandardGroupAdapter(context, position, bean.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView expListView = helper.A(R.id.exp_list_view);
        expListView.setAdapter(childAdapter);
    }

}
