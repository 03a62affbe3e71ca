/*
 * Looks up the refresh layout and the order RecyclerView in DirectProcurementOrderAct's layout and
 * stores them in its fields, throwing if either id is missing or has another type. No click
 * handlers are wired, so unbind only clears those two fields and refuses a second call.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DirectProcurementOrderAct_ViewBinding implements Unbinder {
  private DirectProcurementOrderAct target;

  @UiThread
  public DirectProcurementOrderAct_ViewBinding(DirectProcurementOrderAct target) {
    // Searches from the window's decor view, so it must run after the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectProcurementOrderAct_ViewBinding(final DirectProcurementOrderAct target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvDirectOrder = Utils.findRequiredViewAsType(source, R.id.rv_direct_order, "field 'rvDirectOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectProcurementOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvDirectOrder = null;
  }
}
