/*
 * Each row is one summary bucket from PersonTransCountInfo.Data, with a nested ScrollListView that
 * shows its children through a TransStatisGroupAdapter. updateFilter switches between the
 * "trans_zy" mode and a team mode. trans_zy shows the time label and a plain amount. Any other
 * type shows the name and an arrow on the amount, and tapping the amount opens
 * /teammanager/MemberInfoAct with the current dateType and the item's show key. Each group adapter
 * also receives dateType, and uses it to choose its broadcast action.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.alibaba.android.arouter.launcher.ARouter;
import m.b.a.q_2;
import m.b.a.r;

public class TransStatisDaysAdapter extends q_2<PersonTransCountInfo.Data> {
    private Context context;

    /**
     * Refers only to the group adapter created for the most recently bound row.
     */
    private TransStatisGroupAdapter groupAdapter;

    private LayoutInflater inflater;

    /**
     * Only the exact value "trans_zy" selects the time layout, and every other value takes the
     * team layout.
     */
    private String transType = "trans_zy";

    //日和月分开过滤，区分
    private String dateType = "DAY";

    /**
     * Defaults to true, which hides tvTeamZs on every row until setDirectly(false) is called.
     */
    private boolean directly = true;

    public TransStatisDaysAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, final int position,
            final PersonTransCountInfo.Data itemGood) {
        TextView tvTime = (TextView) holder.A(R.id.tv_time);
        TextView tvTeamName = (TextView) holder.A(R.id.tv_team_name);
        TextView tvTeamZs = (TextView) holder.A(R.id.tv_team_zs);
        TextView tvTeamSxf = (TextView) holder.A(R.id.tv_team_sxf);
        TextView tvMoney = (TextView) holder.A(R.id.tv_money);

        if (transType.equals("trans_zy")) {
            tvTime.setVisibility(View.VISIBLE);
            tvTeamName.setVisibility(View.GONE);
            tvTeamZs.setVisibility(View.GONE);
            tvTeamSxf.setVisibility(View.GONE);
            tvMoney.setCompoundDrawables(null, null, null, null);
        } else {
            tvTime.setVisibility(View.GONE);
            tvTeamName.setVisibility(View.VISIBLE);
            tvTeamName.setText(itemGood.getShowName());
            tvTeamZs.setVisibility(View.VISIBLE);
            // tvTeamZs stays visible only when the adapter-wide flag is false and the item reports
            // isDirectly, so the default true hides it everywhere.
            if (!directly && itemGood.isDirectly()) {
                tvTeamZs.setVisibility(View.VISIBLE);
            } else {
                tvTeamZs.setVisibility(View.GONE);
            }
            tvTeamSxf.setVisibility(View.GONE);
            // setCompoundDrawables draws at the drawable's existing bounds, so the bounds are set
            // to its minimum size first.
            Drawable nav_right = context.getResources().getDrawable(R.mipmap.right_arrow1);
            nav_right.setBounds(0, 0, nav_right.getMinimumWidth(),
                    nav_right.getMinimumHeight());
            tvMoney.setCompoundDrawables(null, null, nav_right, null);
        }

        // tvTime receives the show name in both modes, even when it is hidden.
        tvTime.setText(itemGood.getShowName());

        // The amount passes through truncateAndStripZeros twice, then formatWithGrouping, and is
        // followed by "元 ".
        tvMoney.setText(NumberUtils.formatWithGrouping(
                NumberUtils.truncateAndStripZeros(
                        NumberUtils.truncateAndStripZeros(itemGood.getAmount()))) + "元 ");

        // The listener is set in both modes but acts only outside trans_zy. It reads transType and
        // dateType at tap time rather than at bind time.
        tvMoney.setOnClickListener(new View.OnClickListener() {

            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                if (!transType.equals("trans_zy")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dateType", dateType);
                    bundle.putString("singleString", itemGood.getShowKey());
                    ARouter.getInstance().build("/teammanager/MemberInfoAct").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
                }

            }
        });

        // A new group adapter is built on each bind, carrying this row's position so its
        // broadcasts identify the outer row they came from.
        groupAdapter = new TransStatisGroupAdapter(context, position, itemGood.getChildren());
        groupAdapter.setDateType(dateType);

        ScrollListView exp_list_view = (ScrollListView) holder.A(R.id.exp_list_view);
        exp_list_view.setAdapter(groupAdapter);

    }

    public void setDirectly(boolean directly) {
        this.directly = directly;
    }

    /**
     * Both fields change before the redraw, so each row and its newly built group adapter use the
     * new pair.
     */
    public void updateFilter(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

}
