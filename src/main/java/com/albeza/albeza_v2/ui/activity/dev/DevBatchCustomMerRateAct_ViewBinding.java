/*
 * ButterKnife binder that finds the activity's annotated views, assigns them to its fields, and
 * sends clicks on the trade-type row, confirm and reset buttons to onViewClicked through
 * debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_ltb.R;

public class DevBatchCustomMerRateAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private DevBatchCustomMerRateAct target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View viewTradeType;
    private View viewConfirm;
    private View viewReset;

    @UiThread
    public DevBatchCustomMerRateAct_ViewBinding(DevBatchCustomMerRateAct target) {
        // Looks up views in the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevBatchCustomMerRateAct_ViewBinding(final DevBatchCustomMerRateAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when a view is missing or of another type, so the layout
        // ids and field types must match.
        target.tv_trade_type = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tv_trade_type'", TextView.class);
        target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.lv_change_bp = Utils.findRequiredViewAsType(source, R.id.lv_change_bp, "field 'lv_change_bp'", ListView.class);
        target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lvRecord, "field 'lvRecord'", CommonLinerRecyclerView.class);
        // This view both fills a field and gets a click listener, so the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.rl_trade_type, "field 'rl_trade_type' and method 'onViewClicked'");
        target.rl_trade_type = Utils.castView(view, R.id.rl_trade_type, "field 'rl_trade_type'", RelativeLayout.class);
        viewTradeType = view;
        // DebouncingOnClickListener ignores clicks that come too soon after one it has just
        // handled, which keeps a double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_remark_title = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tv_remark_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DevBatchCustomMerRateAct target = this.target;
        // A second unbind throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_trade_type = null;
        target.tv_merchant_name = null;
        target.tv_remark = null;
        target.lv_change_bp = null;
        target.lvRecord = null;
        target.rl_trade_type = null;
        target.tv_remark_title = null;

        // The listeners are removed before the references are dropped, so these views no longer
        // call into the activity.
        viewTradeType.setOnClickListener(null);
        viewTradeType = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
