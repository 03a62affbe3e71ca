/*
 * Lists SelectItem rows showing the name and, when two-column mode is on, a second name in another
 * view. A null item leaves the row untouched. dpToPx and dpToPxFloat convert dp to pixels with the
 * display density: for example, 10 dp at density 2 gives 20 px. The int version truncates toward
 * zero.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class CommonSelectAdapter extends q_2<SelectItem> {
    private Context context;
    private boolean showTwoColumn = false;//是否显示第二列
    public CommonSelectAdapter(Context context) {
        super(context, null, R.layout.item_common_select_list);
        this.context = context;
    }
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    public static float dpToPxFloat(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    @Override
    public void b(r holder, int viewType, final int layoutPosition, SelectItem bean) {
        if(bean == null){
            return;
        }
        TextView tv_values1  = holder.A(R.id.tv_values1);
        TextView tv_values2  = holder.A(R.id.tv_values2);

        tv_values1.setText(bean.getName());
        if(showTwoColumn){
            tv_values2.setVisibility(View.VISIBLE);
            tv_values2.setText(bean.getName2());
        }else{
            tv_values2.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is not notified here, so rows that are already bound keep their old column
     * setting until they are redrawn.
     */
    public void setShowTwoColumn(boolean b) {
       showTwoColumn = b;
    }
}
