/*
 * Each row shows one statistics entry with a term count. The transType filter decides whether the
 * row shows the date, or the team name with a direct-team tag. Each row nests a
 * StandardStatisAdapter2 built from the entry's children and given the current dateType.
 * updateFilter changes both filters and rebinds every row. Tapping the count opens the detail
 * screen with the current filters and the row's showName.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.alibaba.android.arouter.launcher.ARouter;

import m.b.a.q_2;
import m.b.a.r;

public class StandardStatisAdapter extends q_2<PersonStandardCountInfo.Data> {

    private Context context;
    private StandardStatisAdapter2 childAdapter;
    /**
     * Defaults used until updateFilter is called; any transType other than "standard_zy" selects
     * the team layout.
     */
    private String transType = "standard_zy";
    private String dateType = "DAY";

    public StandardStatisAdapter(Context context) {
        super(context, null, R.layout.item_standard_statis);
        this.context=context;
    }


    @Override
    public void b(r holder, int type, int position, final PersonStandardCountInfo.Data data) {
        TextView tvTime = holder.A(R.id.tv_time);  //日期
        TextView tvName = holder.A(R.id.tv_team_name);  //团队名
        TextView tvZs = holder.A(R.id.tv_team_zs);  //直属
        TextView tvSxf = holder.A(R.id.tv_team_sxf); //手续费
        TextView tvMoney = holder.A(R.id.tv_money);

        // Called on the field, so updateFilter must not be given a null transType.
        if(transType.equals("standard_zy")){
            tvTime.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvZs.setVisibility(View.GONE);
            tvSxf.setVisibility(View.GONE);

        }else{
            tvTime.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            // In team mode the direct tag appears only for entries marked directly.
            if(data.isDirectly()){
                tvZs.setVisibility(View.VISIBLE);
            }else{
                tvZs.setVisibility(View.GONE);
            }
            tvSxf.setVisibility(View.GONE);
        }
        tvTime.setText(""+data.getShowName());//日期
        // The unit is appended before formatting, so a count of 12 hands "12期 " to
        // AmountFormatter.formatTerm.
        tvMoney.setText(AmountFormatter.formatTerm(data.getCount()+"期 "));

        tvMoney.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The filters are read when the click happens, so a tap after updateFilter sends
                // the new values.
                bundle.putString("dateType", dateType);
                bundle.putString("transType", transType);
                bundle.putString("dataTime", data.getShowName());
                ARouter.getInstance().build("/datasanalysis/StandardStatisDetilsAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
            }
        });
        // A new child adapter is created on every bind. The field is overwritten each time and
        // ends up holding the one for the most recently bound row.
        childAdapter = new StandardStatisAdapter2(context, position, data.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView mListView = holder.A(R.id.exp_list_view);
        mListView.setAdapter(childAdapter);
    }

    /**
     * The second argument becomes dateType, which the nested lists and the detail navigation both
     * use.
     */
    public void updateFilter(String transType1, String standard_month_month) {
        this.transType = transType1;
        this.dateType = standard_month_month;
        notifyDataSetChanged();
    }


}
