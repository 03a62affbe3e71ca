/*
 * Binds TeamPurchaseOrderFragment's two tab strips, drop-down, select row, list, refresh layout,
 * empty-state text and total text. It routes taps on ll_select to target.onViewClicked.
 * atb_shipping_order and details_tab_layout are the two strips that RecDevDetailTeamFragment shows
 * and hides. unbind nulls the fields and detaches the click listener.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import android.view.View;
import android.widget.LinearLayout;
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
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamPurchaseOrderFragment_ViewBinding implements Unbinder {
  private TeamPurchaseOrderFragment target;

  /**
   * Kept so unbind can remove the click listener after target.llSelect has been set to null.
   */
  private View viewLlSelect;

  @UiThread
  public TeamPurchaseOrderFragment_ViewBinding(final TeamPurchaseOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws with the quoted field name if the id is absent or its class
    // differs, so both tab strips must exist in the layout even when one is hidden.
    target.atbShippingOrder = Utils.findRequiredViewAsType(source, R.id.atb_shipping_order, "field 'atbShippingOrder'", AutoTabLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    // The description covers both the field and the method, so a missing ll_select reports both.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    // The debouncing listener drops a tap that comes too soon after another, so onViewClicked runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor's final target, so this path to the fragment lasts until the
        // listener is removed.
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    // The field name differs from the id: the view with id details_tab_layout is stored in
    // slidingTabLayout.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPurchaseOrderFragment target = this.target;
    // unbind is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atbShippingOrder = null;
    target.dropDownView = null;
    target.llSelect = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.tvTotalValue = null;
    target.slidingTabLayout = null;

    // Detaches the listener, so the old view no longer keeps the fragment reachable.
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}
