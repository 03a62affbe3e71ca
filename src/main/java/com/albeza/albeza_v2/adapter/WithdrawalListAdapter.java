/*
 * Binds withdrawal list rows in one of two modes chosen by transType. The default "activation_zy"
 * shows only the time and a plain amount. Any other value shows the team fields and a right-arrow
 * drawable on the amount, and tapping the amount then shows a toast with it. setTransType switches
 * the mode and rebinds all rows. Each row also holds a nested ScrollListView set to the
 * childAdapter field, whose item clicks are only reported to Sensors analytics.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalListAdapter extends q_2<WithdrawllistRsBean.DataBean.ListBean> {

    private List<WithdrawllistRsBean.DataBean.ListBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private ActivationStatAdapter childAdapter;
    private Context context;
    /**
     * The mode is read on every bind and at tap time. It must be non-null, because equals is
     * called on it.
     */
    private String transType="activation_zy";

    public WithdrawalListAdapter(Context context) {
        super(context, null, R.layout.item_activation_statis_day);
        this.context=context;

    }

    @Override
    public void b(r holder, int viewType, final int layoutPosition, final WithdrawllistRsBean.DataBean.ListBean listBean) {
        TextView tv_time = (TextView) holder.A(R.id.tv_time);//时间
        TextView tv_teamName = (TextView) holder.A(R.id.tv_team_name);
        TextView ttv_teamZs = (TextView) holder.A(R.id.tv_team_zs);
        TextView ttv_team_sxf = (TextView) holder.A(R.id.tv_team_sxf);
        TextView ttv_money = (TextView) holder.A(R.id.tv_money);

        if(transType.equals("activation_zy")){
            tv_time.setVisibility(View.VISIBLE);
            tv_teamName.setVisibility(View.GONE);
            ttv_teamZs.setVisibility(View.GONE);
            ttv_team_sxf.setVisibility(View.GONE);

            // Clearing the drawables matters because rows are reused: a row bound earlier in the
            // other mode would otherwise keep the arrow.
            ttv_money.setCompoundDrawables(null,null,null,null);

        }else {
            tv_time.setVisibility(View.GONE);
            tv_teamName.setVisibility(View.VISIBLE);
            ttv_teamZs.setVisibility(View.VISIBLE);
            ttv_team_sxf.setVisibility(View.VISIBLE);


            // The arrow drawable is loaded again on every bind in the team mode.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            ttv_money.setCompoundDrawables(null,null,drawable,null);

        }

        tv_time.setText(listBean.getCreateTime());
        // The unit text is joined to the amount before AmountFormatter.format runs, so the
        // formatter receives a string such as "12.5元 ".
        ttv_money.setText(AmountFormatter.format(listBean.getAmount()+"元 "));
        ttv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The mode is read when the tap happens, so a setTransType call changes what a tap
                // does even before rows are rebound. In the default mode the tap is only tracked.
                if(transType.equals("activation_zy")){

                }else {
                    ToastUtils.show("日维度-代理商-金额:"+listBean.getAmount());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        ListView exp_list_view = (ScrollListView) holder.A(R.id.exp_list_view);
        // Every row's nested list gets the same childAdapter instance, reassigned on each bind.
        exp_list_view.setAdapter(childAdapter);
        exp_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });


    }

    public void setTransType(String transType){
        this.transType=transType;
        // The refresh makes every visible row rebind in the new mode.
        notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        return super.getCount();
    }
}
