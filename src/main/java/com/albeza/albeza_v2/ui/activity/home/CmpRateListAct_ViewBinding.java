/*
 * Connects CmpRateListAct's five annotated view fields to views under a root view, and routes taps
 * on the filter row to the activity's onViewClicked. The filter row is not stored on the activity;
 * it is held only in clickView. unbind nulls the fields, detaches the listener and may run once.
 */
package com.albeza.albeza_v2.ui.activity.home;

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

public class CmpRateListAct_ViewBinding implements Unbinder {
  private CmpRateListAct target;

  /**
   * Holds the filter row so unbind can detach its click listener.
   */
  private View clickView;

  @UiThread
  public CmpRateListAct_ViewBinding(CmpRateListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CmpRateListAct_ViewBinding(final CmpRateListAct target, View source) {
    this.target = target;

    View view;
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Required lookup even though only the click handler uses it, so a layout lacking this row
    // fails while binding.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    clickView = view;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CmpRateListAct target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescTitle = null;
    target.tvCountNum = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
