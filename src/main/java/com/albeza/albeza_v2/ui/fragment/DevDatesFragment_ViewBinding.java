/*
 * Binds DevDatesFragment's refresh layout, grid view and no-data label to its fields. It has no
 * click handling; the constructor throws, naming the field, if any of the three ids is missing.
 * unbind nulls the fields and target, so a second call throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevDatesFragment_ViewBinding implements Unbinder {
  private DevDatesFragment target;

  @UiThread
  public DevDatesFragment_ViewBinding(final DevDatesFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind is caught by the check above
    // instead of clearing the fields again.
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
    target.tvNoData = null;
  }
}
