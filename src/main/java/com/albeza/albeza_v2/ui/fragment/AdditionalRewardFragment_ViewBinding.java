/*
 * Binds AdditionalRewardFragment's views to its fields once the layout is inflated, and routes
 * clicks on tvAdd, tvMyreward and ll_select to the fragment's single onViewClicked. The three
 * clickable views are kept in this object, so unbind can detach their listeners after the target's
 * fields are nulled. unbind may run only once.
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

public class AdditionalRewardFragment_ViewBinding implements Unbinder {
  private AdditionalRewardFragment target;

  private View tvAddView;
  private View tvMyrewardView;
  /**
   * ll_select has no field on the fragment, so this reference is the only handle for detaching its
   * listener.
   */
  private View llSelectView;

  @UiThread
  public AdditionalRewardFragment_ViewBinding(final AdditionalRewardFragment target, View source) {
    this.target = target;

    // The view is found once, assigned to the field after a type check, and then given the
    // debounced click forwarder.
    View view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyreward, "field 'tvMyreward' and method 'onViewClicked'");
    target.tvMyreward = Utils.castView(view, R.id.tvMyreward, "field 'tvMyreward'", TextView.class);
    tvMyrewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The fragment's field is named rvList, but it is bound to the layout's listView id as a
    // ListView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.listView, "field 'rvList'", ListView.class);
    // Only a click handler is bound here; the lookup still fails at bind time if ll_select is
    // absent from the layout.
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
    AdditionalRewardFragment target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.tvMyreward = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.rvList = null;

    // Listeners are removed after the fields are nulled, through the views kept in this object, so
    // the views stop referencing the fragment.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvMyrewardView.setOnClickListener(null);
    tvMyrewardView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
