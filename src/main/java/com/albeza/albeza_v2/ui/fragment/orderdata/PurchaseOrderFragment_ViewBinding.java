/*
 * Binds PurchaseOrderFragment's list, order tab strip, refresh layout, two CommonTabLayouts,
 * drop-down, empty-state text and total text. It also routes taps on ll_select to
 * target.onViewClicked. Unlike the other order pages, the select row has no field, so it is kept
 * only in viewLlSelect. unbind nulls the fields and detaches the listener.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseOrderFragment_ViewBinding implements Unbinder {
  private PurchaseOrderFragment target;

  /**
   * The only reference to ll_select, since the fragment has no field for it. unbind needs it to
   * remove the listener.
   */
  private View viewLlSelect;

  @UiThread
  public PurchaseOrderFragment_ViewBinding(final PurchaseOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws with the quoted field name on a missing id or a class mismatch.
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.atbPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.atb_purchase_order, "field 'atbPurchaseOrder'", AutoTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    // tab_layout and tab_layout_top are two separate CommonTabLayouts; each needs its own id in
    // the layout.
    target.tabLayoutTop = Utils.findRequiredViewAsType(source, R.id.tab_layout_top, "field 'tabLayoutTop'", CommonTabLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    // Because no field is bound, no cast is done, and ll_select may be any View type.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    viewLlSelect = view;
    // ButterKnife's debouncing listener ignores taps that arrive too soon after another, so
    // onViewClicked is not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, so it still reaches the fragment after unbind
        // nulls this.target; this is why the listener is removed below.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderFragment target = this.target;
    // Rejects a repeated unbind, since target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.atbPurchaseOrder = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.tabLayoutTop = null;
    target.dropDownView = null;
    target.tvNoData = null;
    target.tvTotalValue = null;

    // Clears the listener and the last reference to ll_select that this binding holds.
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}
