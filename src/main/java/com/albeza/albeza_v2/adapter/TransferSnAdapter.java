/*
 * Binds transfer rows that show a serial number and, when two-column mode is on, its delivery
 * number in a second column.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class TransferSnAdapter extends q_2<ListTransferSnAndDeliverDataBean> {
    private Context context;
    private boolean showTwoColumn = false;

    public TransferSnAdapter(Context context){
        super(context, null, R.layout.item_common_select_list);
        this.context = context;
    }

    /**
     * Converts dp to pixels using the display density and truncates. At density 2.75, 10 dp is
     * 27.5 and this returns 27.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    /**
     * Same conversion without truncation, so 10 dp at density 2.75 stays 27.5.
     */
    public static float dpToPxFloat(Context context, float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBind(r itemHolder, int itemViewType, int itemPosition, ListTransferSnAndDeliverDataBean item) {
        // A null item leaves the row's views as they were.
        if(item == null){
            return;
        }
        TextView tvValue1 = (TextView)itemHolder.getView(R.id.tv_values1);
        TextView tvValue2 = (TextView)itemHolder.getView(R.id.tv_values2);
        tvValue1.setText(item.getSn());

        if(showTwoColumn){
            tvValue2.setVisibility(View.VISIBLE);
            // The second column shows the delivery number only while two-column mode is on.
            tvValue2.setText(item.getDeliverSn());
        }else{
            tvValue2.setVisibility(View.GONE);
        }
    }

    public void setShowTwoColumn(boolean showTwoCloumFlag){
        // Only stores the flag; rows already bound change only when they are bound again.
        showTwoColumn = showTwoCloumFlag;
    }
}
