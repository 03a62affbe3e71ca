/*
 * Binds PlatformPurchaseOrderFragment's list, refresh layout, empty-state text, select row, total
 * text and drop-down. A tap on ll_select is routed to target.onViewClicked. unbind nulls the
 * fields and removes the click listener, which keeps its own reference to the fragment.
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

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatformPurchaseOrderFragment_ViewBinding implements Unbinder {
  private PlatformPurchaseOrderFragment target;

  /**
   * Held apart from target.llSelect, so unbind can detach the listener after the fields are
   * cleared.
   */
  private View viewLlSelect;

  @UiThread
  public PlatformPurchaseOrderFragment_ViewBinding(final PlatformPurchaseOrderFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    // castView checks that ll_select is a LinearLayout before it is stored.
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    // The debouncing listener drops a tap that follows another too quickly, so onViewClicked does
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Refers to the constructor's final target, which stays valid after this.target is nulled;
        // only removing the listener cuts that link.
        target.onViewClicked(p0);
      }
    });
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformPurchaseOrderFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.llSelect = null;
    target.tvTotalValue = null;
    target.dropDownView = null;

    // Removing the listener breaks the view-to-fragment reference held by the anonymous class.
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}
