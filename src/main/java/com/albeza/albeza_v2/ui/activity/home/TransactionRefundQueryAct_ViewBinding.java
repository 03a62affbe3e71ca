/*
 * Binds the activity's annotated view fields to views found by id under a root view, and clears
 * them again on unbind. Each lookup goes through Utils.findRequiredViewAsType with a text naming
 * the field, and unbind sets the same twelve fields back to null.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionRefundQueryAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private TransactionRefundQueryAct target;

    @UiThread
    public TransactionRefundQueryAct_ViewBinding(TransactionRefundQueryAct target) {
        // Uses the window's decor view as the search root, so a view anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionRefundQueryAct_ViewBinding(TransactionRefundQueryAct target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTradeTofilter = Utils.findRequiredViewAsType(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
        target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query, "field 'lvDataTradeQuery'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.tv_amount_msg = Utils.findRequiredViewAsType(source, R.id.tv_amount_msg, "field 'tv_amount_msg'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvTotalNumbers = Utils.findRequiredViewAsType(source, R.id.tv_total_numbers, "field 'tvTotalNumbers'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionRefundQueryAct target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvTradeTofilter = null;
        target.lvDataTradeQuery = null;
        target.refreshLayout = null;
        target.dropDownView = null;
        target.tv_amount_msg = null;
        target.tvTotalAmount = null;
        target.tvTotalNumbers = null;
    }
}
