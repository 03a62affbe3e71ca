/*
 * Binds MerManagerIndependenceExaIngFragment's five view fields, including the AutoTabLayout
 * atbPurchaseOrder, to views found by id in the given root. Clicks on ll_select go to the
 * fragment's onViewClicked through a debouncing listener. unbind nulls those fields and removes
 * the listener. Calling unbind a second time throws IllegalStateException, because target is
 * cleared on the first call.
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

import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerManagerIndependenceExaIngFragment_ViewBinding implements Unbinder {
  private MerManagerIndependenceExaIngFragment target;

  /**
   * Held only so that unbind can remove the click listener and release the view.
   */
  private View llSelectView;

  @UiThread
  public MerManagerIndependenceExaIngFragment_ViewBinding(final MerManagerIndependenceExaIngFragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type fails during binding,
    // naming the quoted field.
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.atbPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.atb_purchase_order, "field 'atbPurchaseOrder'", AutoTabLayout.class);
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
    MerManagerIndependenceExaIngFragment target = this.target;
    // The first unbind sets target to null, so this check is what rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountNum = null;
    target.atbPurchaseOrder = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Clearing the listener releases the anonymous listener's hold on the fragment.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
