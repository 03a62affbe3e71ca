/*
 * Connects PurchaseOrderActs to its layout: each bound field gets the view with its id, and a tap
 * on ll_select calls onViewClicked. unbind sets those fields back to null and removes the click
 * listener.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseOrderActs_ViewBinding implements Unbinder {
  private PurchaseOrderActs target;

  private View llSelectView;

  @UiThread
  public PurchaseOrderActs_ViewBinding(PurchaseOrderActs target) {
    // Uses the window's decor view as the root for looking up views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderActs_ViewBinding(final PurchaseOrderActs target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing from the
    // layout or has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tabLayoutTop = Utils.findRequiredViewAsType(source, R.id.tab_layout_top, "field 'tabLayoutTop'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener again.
    llSelectView = view;
    // DebouncingOnClickListener ignores a click that follows right after another, so one tap opens
    // the filter screen only once.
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
    PurchaseOrderActs target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.listView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.tvTotalValue = null;
    target.tabLayoutTop = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
