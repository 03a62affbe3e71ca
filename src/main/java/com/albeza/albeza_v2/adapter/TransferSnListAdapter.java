/*
 * Binds device serial rows. The first column shows the item's SN. When showTwoColumn is set, the
 * second column shows the delivery SN; otherwise it is hidden. Two static helpers convert dp to px
 * with the context's display metrics.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2_ltb.R;

/**
 * 调拨sn信息列表
 */
public class TransferSnListAdapter extends m.b.a.q_2<ListTransferSnAndDeliverDataBean> {

    /**
     * 是否显示第二列数据
     */
    private boolean showTwoColumn = false;
    private Context context;
    public TransferSnListAdapter(Context ctx) {
        super(ctx, null, R.layout.item_common_select_list_pb);
        this.context = ctx;
    }
    /**
     * 将dp转换为与之相等的px
     */
    public static int dpToPx(Context context, float dpValue) {
        // The int cast truncates: at density 2.75, 10 dp is 27.5 px and becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }
    /**
     * Same conversion without truncation, for callers that need fractional pixels.
     */
    public static float dpToPxFloat(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());

    }
    @Override
    public void b(m.b.a.r holder, int type, int position, ListTransferSnAndDeliverDataBean bean) {
        // A null bean leaves the row's views as they were.
        if (bean == null){
            return;
        }
        TextView tvValues1 = holder.A(R.id.tv_values1);
        TextView tvValues2 = holder.A(R.id.tv_values2);
        tvValues1.setText(bean.getSn());

        // Visibility is set in both branches, so a row bound in two-column mode does not keep its
        // second column after the flag is turned off.
        if(showTwoColumn){
            tvValues2.setVisibility(View.VISIBLE);
            tvValues2.setText(bean.getDeliverSn());
        }else{

            tvValues2.setVisibility(View.GONE);
        }


    }

    /**
     * Does not redraw; rows take the new mode the next time they are bound.
     */
    public void setShowTwoColumn(boolean showTwoCloumFlag){
        this.showTwoColumn = showTwoCloumFlag;
    }
}
