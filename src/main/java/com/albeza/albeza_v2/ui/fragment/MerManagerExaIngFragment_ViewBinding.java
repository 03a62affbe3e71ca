/*
 * Binds MerManagerExaIngFragment's four view fields to views found by id in the given root, and
 * routes clicks on ll_select to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener. A second unbind throws IllegalStateException, because the first one
 * sets target to null.
 */
package com.albeza.albeza_v2.ui.fragment;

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

public class MerManagerExaIngFragment_ViewBinding implements Unbinder {
  private MerManagerExaIngFragment target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View llSelectView;

  @UiThread
  public MerManagerExaIngFragment_ViewBinding(final MerManagerExaIngFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type fails here, with the quoted
    // field name in the message.
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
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
    MerManagerExaIngFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountNum = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Detaching the listener drops its reference to the fragment.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
