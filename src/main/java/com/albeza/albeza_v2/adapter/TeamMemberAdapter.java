/*
 * Binds each team member into a row of fragment_pb_dev_manage_agent_item: name, invite code, a
 * device count suffixed with "台", an optional member flag and an expandable block listing that
 * member's devices. Expansion state is kept on each data object through isShowChildren and
 * setShowChildren, so it follows the data when rows are rebound. Tapping the row container flips
 * that flag and then calls O(). directlyValue, set through setDirectlyValue, decides whether the
 * member flag may appear at all.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PbInfoTerminalTeamListInfo;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.c.CommonAdapter;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class TeamMemberAdapter extends q_2<PbInfoTerminalTeamListInfo.Data> {
    private Context context;
    private TeamItemClickListener listener;
    //直属标记
    private String directlyValue = "";

    public TeamMemberAdapter(Context context) {
        super(context, null, R.layout.fragment_pb_dev_manage_agent_item);
        this.context = context;
    }

    @Override
    public void b(r helper, int viewType, int layoutPosition, final PbInfoTerminalTeamListInfo.Data data) {
        LinearLayout llTeamBottomContainer = helper.A(R.id.ll_team_bottom_container);
        TextView tvName = helper.A(R.id.tv_name);
        TextView tvNoValue = helper.A(R.id.tv_no_value);
        ColorTextView ctvMemberFlag = helper.A(R.id.ctv_member_flag);

        RelativeLayout rl_check_container = helper.A(R.id.rl_check_container);//父容器条目
        TextView tv_number_value = helper.A(R.id.tv_number_value);

        ImageView iv_right_icon = helper.A(R.id.iv_right_icon);

        tvName.getPaint().setFakeBoldText(true);
        tvNoValue.getPaint().setFakeBoldText(true);
        tv_number_value.getPaint().setFakeBoldText(true);

        tvName.setText(data.getUserName());
        tvNoValue.setText(data.getInviteCode());
        View view_line = helper.A(R.id.view_line);

        // The flag shows only when the adapter-wide directlyValue is not "1" and this member's
        // getDirectly is "1". For example, with directlyValue "" a member with directly "1" shows
        // the flag and one with "0" hides it; with directlyValue "1" every row hides it.
        if (!"1".equals(directlyValue)) {
            if ("1".equals(data.getDirectly())) {
                ctvMemberFlag.setVisibility(View.VISIBLE);
            } else {
                ctvMemberFlag.setVisibility(View.GONE);
            }
        } else {
            ctvMemberFlag.setVisibility(View.GONE);
        }

        // Plain string concatenation, so a count of 5 gives "5台".
        tv_number_value.setText(data.getCount() + "台");
        LinearLayout ll_dev_data = helper.A(R.id.ll_dev_data);
        ListView slv_dev = helper.A(R.id.slv_dev);
        TextView tv_dev_nodata = helper.A(R.id.tv_dev_nodata);
        List<PbInfoTerminalTeamListInfo.Data.HardwareListBean> hardwareList = data.getHardwareList();
        if (data.isShowChildren()) {//需要展开
            //就是针对里面的设备集合，悉心设置。这两个总有一个会显示的。
            ll_dev_data.setVisibility(View.VISIBLE);
            //显示机具列表
            if (hardwareList != null && hardwareList.size() > 0) {
                slv_dev.setVisibility(View.VISIBLE);
                tv_dev_nodata.setVisibility(View.GONE);
                // Each time an expanded row with devices is bound, a new TerminalTeamAdapter is
                // built from this member's hardware list and set on the inner ListView.
                CommonAdapter<PbInfoTerminalTeamListInfo.Data.HardwareListBean> teamAdapter = new TerminalTeamAdapter(context);
                teamAdapter.setData(hardwareList);
                slv_dev.setAdapter(teamAdapter);
            } else {
                slv_dev.setVisibility(View.GONE);
                tv_dev_nodata.setVisibility(View.VISIBLE);
            }
        } else {//不需要展开
            ll_dev_data.setVisibility(View.GONE);
        }

        // The arrow is derived from the visibility set just above, so it always matches the
        // expansion state: up when expanded, down when collapsed.
        if (ll_dev_data.getVisibility() == View.VISIBLE) {
            iv_right_icon.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            iv_right_icon.setImageResource(R.mipmap.icon_triangle_down);
        }

        // The listener is reattached on every bind so it captures this row's data. The toggle
        // changes that object, and the next bind reads the new state from it.
        rl_check_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                boolean showChildren = data.isShowChildren();
                data.setShowChildren(!showChildren);
                //每次随着列表的数据变化而更新。
                O();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 设置条目点击事件
     */
    public void setListener(TeamItemClickListener itemClickListener) {
        // Only stores the listener; nothing in this adapter calls it.
        this.listener = itemClickListener;
    }

    public interface TeamItemClickListener {
        /**
         * 子条目点击事件
         */
        void onItemClick(PbInfoTerminalTeamListInfo.Data data, int position);
    }

    /**
     * Written by setShowOtherItem, which then calls O(); the binding code does not read it.
     */
    private int showOtherItem = -1;

    public void setShowOtherItem(int showOtherItem) {
        this.showOtherItem = showOtherItem;
        O();
    }

    /**
     * Calls notifyDataSetChanged rather than O(), so every row rebinds and re-evaluates the
     * member-flag rule.
     */
    public void setDirectlyValue(String directlyValue) {
        this.directlyValue = directlyValue;
        notifyDataSetChanged();

    }
}
