/*
 * Binds profit summary rows, each showing a period name and its formatted total, with a nested
 * list of child entries. Tapping the amount routes to the ProfitStatisDetilsAct screen, passing
 * the current dateType and the period name in a Bundle. Each bind builds a fresh
 * ProfitChildAdapter from the item's children and gives it the same dateType. setDateType stores
 * the new type and calls notifyDataSetChanged, so the labels and detail requests of every row pick
 * it up.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

public class ProfitStatisAdapter extends q_2<MyProfitCountInfo.Data> {

    private Context context;
    /**
     * Defaults to "DAY". The same value is sent to the detail screen and to every child adapter.
     */
    private String dateType = "DAY";
    /**
     * Replaced on every bind, so the field only refers to the child adapter of the most recently
     * bound row.
     */
    private ProfitChildAdapter childAdapter;

    public ProfitStatisAdapter(Context context) {
        super(context, null, R.layout.item_profit_statis_days);
        this.context = context;
    }


    @Override
    public void b(r holder, int viewType, final int layoutPosition, final MyProfitCountInfo.Data item) {
        TextView tv_time = holder.A(R.id.tv_time);//时间
        TextView tv_money = holder.A(R.id.tv_money);//金额


        tv_time.setText(item.getShowName());
        // getAmount is truncated, stripped of trailing zeros and grouped before 元 is appended.
        tv_money.setText(NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(item.getAmount())) + "元");

        tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            @SensorsDataInstrumented
            public void onClick(View v) {
                // dateType is read when the click happens rather than when the row is bound, so
                // the detail screen always receives the latest value from setDateType.
                Bundle bundle = new Bundle();
                bundle.putString("dateType", dateType);
                bundle.putString("dataTime", item.getShowName());
                ARouter.getInstance().build("/datasanalysis/ProfitStatisDetilsAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each row gets its own child adapter with its position and children, so nested lists
        // never share state between rows.
        childAdapter = new ProfitChildAdapter(context, layoutPosition, item.getChildren());
        childAdapter.setDateType(dateType);

        ScrollListView mListView = (ScrollListView)holder.A(R.id.exp_list_view);
        mListView.setAdapter(childAdapter);



    }

    public void setDateType(String dateType) {
        this.dateType = dateType;

        // Forces every visible row to rebind, which rebuilds the child adapters with the new type.
        notifyDataSetChanged();
    }

}
