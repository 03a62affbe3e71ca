/*
 * Binds the views of the balance screen's layout into the activity's fields and routes taps on
 * seven of them to the activity's single onViewClicked method. All lookups and listeners are set
 * up once, in the two-argument constructor. The seven clickable views are also kept here so that
 * unbind can detach their listeners. unbind then nulls every bound field on the activity and may
 * run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance serves one activity; creating it has the side effect of filling that activity's
 * view fields.
 */
public class BalanceAllActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value is what marks the binding as
     * already released.
     */
    private BalanceAllActivity target;
    /**
     * These seven fields mirror the views that received click listeners, so unbind can remove the
     * listeners without going through the activity's fields, which it has already nulled by then.
     */
    private View viewSelect;
    private View viewProfitExp;
    private View viewProfitTotx;
    private View viewOtherAccountExp;
    private View viewOtherAccountTotx;
    private View viewItocAccountExp;
    private View viewItocAccountTotx;

    @UiThread
    public BalanceAllActivity_ViewBinding(BalanceAllActivity target) {
        // Uses the window's decor view as the search root, so every id below must already be in
        // the inflated content view; a missing id throws during construction.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceAllActivity_ViewBinding(final BalanceAllActivity balanceAllActivity, View view) {
        this.target = balanceAllActivity;
        // findRequiredViewAsType looks up the id under view and casts it. A missing view or a
        // wrong type throws, and the quoted description names the field in the error message.
        balanceAllActivity.ll_blance_in_amount = Utils.findRequiredViewAsType(view, R.id.ll_blance_in_amount, "field 'll_blance_in_amount'", LinearLayout.class);
        balanceAllActivity.tv_blance_in_amount = Utils.findRequiredViewAsType(view, R.id.tv_blance_in_amount, "field 'tv_blance_in_amount'", TextView.class);
        balanceAllActivity.tv_blance_out_amount = Utils.findRequiredViewAsType(view, R.id.tv_blance_out_amount, "field 'tv_blance_out_amount'", TextView.class);
        balanceAllActivity.app_coord_layout = Utils.findRequiredViewAsType(view, R.id.app_coord_layout, "field 'app_coord_layout'", CoordinatorLayout.class);
        balanceAllActivity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        balanceAllActivity.nested_scrolview = Utils.findRequiredViewAsType(view, R.id.nested_scrolview, "field 'nested_scrolview'", NestedScrollView.class);
        balanceAllActivity.ivSelectIcon = Utils.findRequiredViewAsType(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        // Clickable views are looked up once as plain Views, cast for the activity field, kept in
        // a binding field for unbind, and then given a listener. The order matters only in that
        // the cast runs before the listener is attached.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        balanceAllActivity.llSelect = Utils.castView(findRequiredView, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        this.viewSelect = findRequiredView;
        // A debouncing listener ignores further clicks until the main thread re-enables it, so a
        // fast double tap calls onViewClicked once rather than twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                // All seven listeners forward to the same onViewClicked, so that method must tell
                // the views apart by their id.
                balanceAllActivity.onViewClicked(view2);
            }
        });
        // Plain fields without a click handler go through the single-call lookup and cast.
        balanceAllActivity.dropDownView = Utils.findRequiredViewAsType(view, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        balanceAllActivity.lvDataMxquery = Utils.findRequiredViewAsType(view, R.id.lv_data_mxquery, "field 'lvDataMxquery'", ScrollListView.class);
        balanceAllActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        balanceAllActivity.tvDataMore = Utils.findRequiredViewAsType(view, R.id.tv_data_more, "field 'tvDataMore'", TextView.class);
        balanceAllActivity.ll_top_profit = Utils.findRequiredViewAsType(view, R.id.ll_top_profit, "field 'll_top_profit'", LinearLayout.class);
        // The profit expand icon; it uses the same lookup, cast, keep and listen sequence as
        // llSelect.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_balance_profit_exp, "field 'iv_balance_profit_exp' and method 'onViewClicked'");
        balanceAllActivity.iv_balance_profit_exp = Utils.castView(findRequiredView2, R.id.iv_balance_profit_exp, "field 'iv_balance_profit_exp'", ImageView.class);
        this.viewProfitExp = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                balanceAllActivity.onViewClicked(view2);
            }
        });
        balanceAllActivity.tvBalanceProfitValue = Utils.findRequiredViewAsType(view, R.id.tv_balance_profit_value, "field 'tvBalanceProfitValue'", TextView.class);
        // The profit text view also forwards clicks, which makes the profit row respond on both
        // the icon and this text.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_profit_totx, "field 'tvProfitTotx' and method 'onViewClicked'");
        balanceAllActivity.tvProfitTotx = Utils.castView(findRequiredView3, R.id.tv_profit_totx, "field 'tvProfitTotx'", TextView.class);
        this.viewProfitTotx = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                balanceAllActivity.onViewClicked(view2);
            }
        });
        balanceAllActivity.rlBalanceProfitContainer = Utils.findRequiredViewAsType(view, R.id.rl_balance_profit_container, "field 'rlBalanceProfitContainer'", RelativeLayout.class);
        // Same four-step pattern for the other-account row's icon.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_balance_otheraccount_exp, "field 'iv_balance_otheraccount_exp' and method 'onViewClicked'");
        balanceAllActivity.iv_balance_otheraccount_exp = Utils.castView(findRequiredView4, R.id.iv_balance_otheraccount_exp, "field 'iv_balance_otheraccount_exp'", ImageView.class);
        this.viewOtherAccountExp = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                balanceAllActivity.onViewClicked(view2);
            }
        });
        balanceAllActivity.tvBalanceOtheraccountValue = Utils.findRequiredViewAsType(view, R.id.tv_balance_otheraccount_value, "field 'tvBalanceOtheraccountValue'", TextView.class);
        // Text view of the other-account row, wired like the profit text view.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx' and method 'onViewClicked'");
        balanceAllActivity.tvOtherAccountTotx = Utils.castView(findRequiredView5, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx'", TextView.class);
        this.viewOtherAccountTotx = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                balanceAllActivity.onViewClicked(view2);
            }
        });
        balanceAllActivity.rlBalanceOtherAccountContainer = Utils.findRequiredViewAsType(view, R.id.rl_balance_other_account_container, "field 'rlBalanceOtherAccountContainer'", RelativeLayout.class);
        // Same pattern for the itoc-account row's icon.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.iv_balance_itocaccount_exp, "field 'iv_balance_itocaccount_exp' and method 'onViewClicked'");
        balanceAllActivity.iv_balance_itocaccount_exp = Utils.castView(findRequiredView6, R.id.iv_balance_itocaccount_exp, "field 'iv_balance_itocaccount_exp'", ImageView.class);
        this.viewItocAccountExp = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                balanceAllActivity.onViewClicked(view2);
            }
        });
        balanceAllActivity.tvBalanceItocaccountValue = Utils.findRequiredViewAsType(view, R.id.tv_balance_itocaccount_value, "field 'tvBalanceItocaccountValue'", TextView.class);
        // Last of the seven clickable views; every one of them has a matching field cleared in
        // unbind.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx' and method 'onViewClicked'");
        balanceAllActivity.tvItocAccountTotx = Utils.castView(findRequiredView7, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx'", TextView.class);
        this.viewItocAccountTotx = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                balanceAllActivity.onViewClicked(view2);
            }
        });
        balanceAllActivity.rlBalanceItocAccountContainer = Utils.findRequiredViewAsType(view, R.id.rl_balance_itoc_account_container, "field 'rlBalanceItocAccountContainer'", RelativeLayout.class);
        // Final plain binding. Any new field added here also needs a matching null assignment in
        // unbind.
        balanceAllActivity.gv_blance_header = Utils.findRequiredViewAsType(view, R.id.gv_blance_header, "field 'gv_blance_header'", MyGridView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Takes a local copy so the activity fields can still be reached after target is cleared
        // just below.
        BalanceAllActivity balanceAllActivity = this.target;
        // A second call finds target already null and throws instead of running twice.
        if (balanceAllActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later unbind call hits the exception above.
        this.target = null;
        // Nulling each field drops the activity's references to the views. The order among these
        // assignments does not matter.
        balanceAllActivity.ll_blance_in_amount = null;
        balanceAllActivity.tv_blance_in_amount = null;
        balanceAllActivity.tv_blance_out_amount = null;
        balanceAllActivity.app_coord_layout = null;
        balanceAllActivity.appBarLayout = null;
        balanceAllActivity.nested_scrolview = null;
        balanceAllActivity.ivSelectIcon = null;
        balanceAllActivity.llSelect = null;
        balanceAllActivity.dropDownView = null;
        balanceAllActivity.lvDataMxquery = null;
        balanceAllActivity.refreshLayout = null;
        balanceAllActivity.tvDataMore = null;
        balanceAllActivity.ll_top_profit = null;
        balanceAllActivity.iv_balance_profit_exp = null;
        balanceAllActivity.tvBalanceProfitValue = null;
        balanceAllActivity.tvProfitTotx = null;
        balanceAllActivity.rlBalanceProfitContainer = null;
        balanceAllActivity.iv_balance_otheraccount_exp = null;
        balanceAllActivity.tvBalanceOtheraccountValue = null;
        balanceAllActivity.tvOtherAccountTotx = null;
        balanceAllActivity.rlBalanceOtherAccountContainer = null;
        balanceAllActivity.iv_balance_itocaccount_exp = null;
        balanceAllActivity.tvBalanceItocaccountValue = null;
        balanceAllActivity.tvItocAccountTotx = null;
        balanceAllActivity.rlBalanceItocAccountContainer = null;
        balanceAllActivity.gv_blance_header = null;
        // Removing the listener breaks the link from each view to its anonymous listener, which
        // captures the activity. Each view field is nulled only after its listener is removed,
        // because the removal needs the reference.
        this.viewSelect.setOnClickListener(null);
        this.viewSelect = null;
        this.viewProfitExp.setOnClickListener(null);
        this.viewProfitExp = null;
        this.viewProfitTotx.setOnClickListener(null);
        this.viewProfitTotx = null;
        this.viewOtherAccountExp.setOnClickListener(null);
        this.viewOtherAccountExp = null;
        this.viewOtherAccountTotx.setOnClickListener(null);
        this.viewOtherAccountTotx = null;
        this.viewItocAccountExp.setOnClickListener(null);
        this.viewItocAccountExp = null;
        this.viewItocAccountTotx.setOnClickListener(null);
        this.viewItocAccountTotx = null;
    }
}
