/*
 * Binds CustomDevRateRecordFragment's annotated fields to views found by id under the given root,
 * and sends clicks on ll_select through a debouncing listener to onViewClicked. A required view
 * that is missing or of the wrong type fails during binding. unbind sets each bound field to null
 * and detaches the click listener.
 */
package com.albeza.albeza_v2.ui.fragment.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomDevRateRecordFragment_ViewBinding implements Unbinder {
  private CustomDevRateRecordFragment target;

  private View llSelectView;

  @UiThread
  public CustomDevRateRecordFragment_ViewBinding(final CustomDevRateRecordFragment target,
      View source) {
    this.target = target;

    View view;
    target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDevchangerateTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_devchangerate_total_count, "field 'tvDevchangerateTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDevRateRecordFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChangeDevQuery = null;
    target.refreshLayout = null;
    target.tvDevchangerateTotalCount = null;
    target.llSelect = null;
    target.dropDownView = null;

    // Detaching the listener drops its reference to the fragment.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
