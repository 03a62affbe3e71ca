/*
 * Binds six views of StandardStatisDetilsAct with ButterKnife and routes taps on the ll_select row
 * to its onViewClicked. The row is kept in viewLlSelect only so unbind can detach its listener;
 * the activity has no field for it. unbind nulls every field and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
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

public class StandardStatisDetilsAct_ViewBinding implements Unbinder {
  private StandardStatisDetilsAct target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View viewLlSelect;

  @UiThread
  public StandardStatisDetilsAct_ViewBinding(StandardStatisDetilsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StandardStatisDetilsAct_ViewBinding(final StandardStatisDetilsAct target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description string names the method that needs this view, and it appears in the error if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    viewLlSelect = view;
    // A debouncing listener, so a rapid double tap reaches onViewClicked only once.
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
    StandardStatisDetilsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.dropDownView = null;
    target.tvDescTitle = null;
    target.tvCountNum = null;
    target.listView = null;
    target.refreshLayout = null;

    // Detaching the listener drops the anonymous class's hold on target, which would otherwise
    // keep the activity reachable from the view.
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}
