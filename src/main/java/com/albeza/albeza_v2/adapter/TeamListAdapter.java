/*
 * Lists team members, each with name, invite code, a device count followed by 台, and a member
 * flag. Each row also has an expandable section listing that member's hardware. The expansion
 * state lives on each DataBean through isShowChildren; tapping the check container flips it and
 * calls O. The arrow icon is chosen to match that state. directlyValue, set through
 * setDirectlyValue, decides whether the member flag can appear at all.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.c.CommonAdapter;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class TeamListAdapter extends q_2<TerminalListPersonTeamAllRsBean.DataBean> {

    public interface TeamItemClickListener {
        void onItemClick(TerminalListPersonTeamAllRsBean.DataBean info, int position);
    }

    private Context context;
    /**
     * Starts empty, which lets the member flag show for members marked 1 until setDirectlyValue
     * supplies another value.
     */
    private String directlyValue = "";

    private int showOtherItem = -1;

    private TeamItemClickListener listener;

    public TeamListAdapter(Context context) {
        super(context, null, R.layout.item_dev_team_layout);
        this.context = context;
    }

    public void setOnItemClickListener(TeamItemClickListener listener) {
        this.listener = listener;
    }

    public void setDirectlyValue(String mDirectlyValue) {
        directlyValue = mDirectlyValue;
        notifyDataSetChanged();
    }

    public void setShowOtherItem(int showOtherItem) {
        this.showOtherItem = showOtherItem;
        O();
    }

    @Override
    public void b(r helper, int itemViewType, int position, final TerminalListPersonTeamAllRsBean.DataBean model) {

        LinearLayout mLlTeamBottomContainer = helper.C(R.id.ll_team_bottom_container);
        TextView mName = helper.C(R.id.tv_name);
        TextView mInviteCode = helper.C(R.id.tv_no_value);
        ColorTextView mIsLower = helper.C(R.id.ctv_member_flag);
        TextView mNumber = helper.C(R.id.tv_number_value);
        ImageView mSeeProfitIcon = helper.C(R.id.iv_right_icon);
        RelativeLayout mSeeProfitContainer = helper.C(R.id.rl_check_container);


        mName.getPaint().setFakeBoldText(true);
        mInviteCode.getPaint().setFakeBoldText(true);
        mNumber.getPaint().setFakeBoldText(true);

        mName.setText(model.getUserName());
        mInviteCode.setText(model.getInviteCode());
        View view_line = helper.C(R.id.view_line);

        // The flag shows only when directlyValue is not 1 and the member's getDirectly is 1; for
        // example, directlyValue "0" with a member marked "1" shows it, while directlyValue "1"
        // hides it for every member.
        if("1".equals(directlyValue) || !"1".equals(model.getDirectly())) {
            mIsLower.setVisibility(View.GONE);
        } else {
            mIsLower.setVisibility(View.VISIBLE);
        }

        mNumber.setText(model.getCount() + "台");


        LinearLayout mDevDataContainer = helper.C(R.id.ll_dev_data);
        ListView mDevList = helper.C(R.id.slv_dev);
        TextView mDevNoData = helper.C(R.id.tv_dev_nodata);

        List<TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean> mDevValue = model.getHardwareList();


        // A new HardwareTeamAdapter is made each time an expanded row is handled, so the nested
        // ListView holds exactly this member's hardware.
        if (model.isShowChildren()) {
            mDevDataContainer.setVisibility(View.VISIBLE);

            if (mDevValue != null && mDevValue.size() > 0) {
                mDevList.setVisibility(View.VISIBLE);
                mDevNoData.setVisibility(View.GONE);
                CommonAdapter<TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean> adapter = new HardwareTeamAdapter(context);
                adapter.setData(mDevValue);
                mDevList.setAdapter(adapter);
            } else {
                mDevList.setVisibility(View.GONE);
                mDevNoData.setVisibility(View.VISIBLE);
            }

        } else {
            mDevDataContainer.setVisibility(View.GONE);
        }

        // The arrow follows the visibility set just above, so up means expanded and down means
        // collapsed.
        if (mDevDataContainer.getVisibility() == View.VISIBLE) {
            mSeeProfitIcon.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            mSeeProfitIcon.setImageResource(R.mipmap.icon_triangle_down);
        }

        mSeeProfitContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // model is the final parameter captured here, so the tap flips the state of the
                // member this row was filled from.
                boolean showChildren = model.isShowChildren();
                model.setShowChildren(!showChildren);
                TeamListAdapter.this.O();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
