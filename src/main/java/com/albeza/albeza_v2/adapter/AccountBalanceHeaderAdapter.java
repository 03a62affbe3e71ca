/*
 * Shows one balance-header row built from an AllAccountBean. The bean supplies the resource ids
 * for colours, backgrounds and drawables, and the balance number is reformatted before it is
 * shown. Clicks on the hint icon and on the withdraw text are passed to an optional
 * OnBalanceActionListener with a fixed action key, the bean and its position, then recorded for
 * analytics click tracking. The listener field is read only when a click fires, so it can be set
 * before or after rows are bound.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AllAccountBean;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AccountBalanceHeaderAdapter extends m.b.a.q_2<AllAccountBean> {
    private Context context;
    /**
     * Optional; when null, clicks are only tracked.
     */
    private OnBalanceActionListener listener;
    public AccountBalanceHeaderAdapter(Context context) {
        super(context, null, R.layout.item_blance_header_new);
        this.context = context;
    }

    public void setListener(OnBalanceActionListener listener) {
        this.listener = listener;
    }

    /**
     * content is one of two fixed keys: "balance_image_tig" for the icon and "balance_text_tixian"
     * for the withdraw text. This lets one callback tell the two actions apart.
     */
    public interface OnBalanceActionListener {
        void onActionClick(String content, AllAccountBean item, int pos);
    }
    @Override
    public void b(m.b.a.r holder, int viewType, final int layoutPosition, final AllAccountBean item) {
        LinearLayout ll_top_profit = (LinearLayout) holder.A(R.id.ll_top_profit);
        TextView tv_balance_profit_exp = (TextView) holder.A(R.id.tv_balance_profit_exp);
        ImageView iv_balance_profit_exp = (ImageView) holder.A(R.id.iv_balance_profit_exp);
        TextView tv_balance_profit_value = (TextView) holder.A(R.id.tv_balance_profit_value);
        TextView tv_profit_totx = (TextView) holder.A(R.id.tv_profit_totx);

        // Each of these bean getters returns a resource id rather than a colour or drawable. An id
        // that does not resolve makes the Resources lookup throw Resources.NotFoundException.
        ll_top_profit.setBackground(context.getResources().getDrawable(item.getBackGround()));
        tv_balance_profit_exp.setText(item.getBalanceName()+"(元)");
        tv_balance_profit_exp.setTextColor(context.getResources().getColor(item.getTextColor()));
        iv_balance_profit_exp.setBackground(context.getResources().getDrawable(item.getQeBg()));
        tv_balance_profit_value.setTextColor(context.getResources().getColor(item.getBalanceColor()));
        tv_profit_totx.setBackground(context.getResources().getDrawable(item.getBtnBg()));
        // The balance goes through String.valueOf and then two NumberUtils steps in order. The
        // second step takes the first one's output, so display formatting changes belong in
        // NumberUtils.
        String insertDecimal = NumberUtils.truncateAndStripZeros(String.valueOf(item.getBalance()));
        String formattedBalance = NumberUtils.formatWithGrouping(insertDecimal);
        tv_balance_profit_value.setText(formattedBalance);

        iv_balance_profit_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The position passed is the one captured at bind time, not a value looked up when
                // the click happens.
                if (listener != null) {
                    listener.onActionClick("balance_image_tig", item, layoutPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_profit_totx.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onActionClick("balance_text_tixian", item, layoutPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
