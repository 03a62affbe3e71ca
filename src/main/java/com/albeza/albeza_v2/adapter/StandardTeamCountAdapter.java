/*
 * Builds each team row of a standard-count statistic. A row shows the team's display name, an
 * optional direct badge, the count followed by a period suffix and a nested list of child entries
 * through an ActivationStatisGroupAdapter. Tapping the count opens the member info screen through
 * ARouter, passing the row's show key as "singleString". setFilter changes the date type given to
 * the child adapters and redraws all rows.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.launcher.ARouter;

import m.b.a.q_2;
import m.b.a.r;

public class StandardTeamCountAdapter extends q_2<PersonStandardCountTeamInfo.Data.ListBean> {

    private String transType = "standard_team";
    private String dateType = "DAY";
    private ActivationStatisGroupAdapter childAdapter;
    private DetailClickListener listener;
    private Context context;
    /**
     * When true, the default, the direct badge is hidden on every row. When false, it follows each
     * row's isDirectly.
     */
    private boolean directly = true;
    /**
     * Maps "1" to "4" to the labels first through fourth period. Any other value, null included,
     * gives "".
     */
    private String cycleLabel(String cycle) {
        return "1".equals(cycle) ? "第一期"
                : "2".equals(cycle) ? "第二期"
                : "3".equals(cycle) ? "第三期"
                : "4".equals(cycle) ? "第四期"
                : "";
    }

    public StandardTeamCountAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_team_detils);
        this.context = context;
    }

    public void setDirectly(boolean value){
        this.directly = value;
    }

    public void setListener(DetailClickListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds the rows, and each rebound row builds a child adapter with the
     * new dateType.
     */
    public void setFilter(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    @Override
    public void b(r holder, int position, int layoutPosition, final PersonStandardCountTeamInfo.Data.ListBean data) {
        TextView tv_time = holder.A(R.id.tv_time);
        TextView tv_team_name = holder.A(R.id.tv_team_name);
        TextView tv_team_zs = holder.A(R.id.tv_team_zs);
        TextView tv_team_sxf = holder.A(R.id.tv_team_sxf);
        TextView tv_money = holder.A(R.id.tv_money);
        tv_time.setVisibility(View.GONE);
        tv_team_name.setVisibility(View.VISIBLE);
        tv_team_name.setText(data.getShowName());
        tv_team_zs.setVisibility(View.VISIBLE);
        // Example: with directly false, a row whose isDirectly is true shows the badge, and one
        // whose isDirectly is false hides it.
        if (!directly){
            if (data.isDirectly()) {
                tv_team_zs.setVisibility(View.VISIBLE);
            } else {
                tv_team_zs.setVisibility(View.GONE);
            }
        }else {
            tv_team_zs.setVisibility(View.GONE);
        }
        tv_team_sxf.setVisibility(View.GONE);
        Drawable drawable= context.getResources().getDrawable(R.mipmap.right_arrow1);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tv_time.setText(data.getShowName());
        // The count is joined with the period suffix and a trailing space, so 3 shows as "3期 ".
        tv_money.setText(data.getCount()+"期 ");

        tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            @SensorsDataInstrumented
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The final data parameter ties each listener to its own row's show key.
                bundle.putString("singleString", data.getShowKey());
                ARouter.getInstance().build("/teammanager/MemberInfoAct").withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Built anew for each bind from this row's layoutPosition and children. The field ends up
        // holding the adapter of the row bound last.
        childAdapter = new ActivationStatisGroupAdapter(context,layoutPosition,data.getChildren());
        // The date type is set before the adapter is attached, so the nested list renders with the
        // current filter.
        childAdapter.setDateType(dateType);
        ScrollListView expList = holder.A(R.id.exp_list_view);
        expList.setAdapter(childAdapter);
    }


    public interface DetailClickListener {
        void onDetailClick(int position, PersonStandardCountDetailInfo.Data data);
    }
}
