/*
 * Binds the views of ActivationStatisMonthFragment's inflated layout to the fragment's fields and
 * sends clicks on tv_tofilter to the fragment's onViewClicked. The constructor runs once, on the
 * UI thread, after the layout exists. unbind reverses every assignment and detaches the listener.
 * The binding holds the target and the clickable view as shared state until unbind clears them, so
 * unbind may run only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivationStatisMonthFragment_ViewBinding implements Unbinder {
  private ActivationStatisMonthFragment target;

  /**
   * Kept only so unbind can remove the click listener it sets below, because the target's
   * tvTofilter field is nulled first.
   */
  private View tvTofilterView;

  @UiThread
  public ActivationStatisMonthFragment_ViewBinding(final ActivationStatisMonthFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time with an exception naming the quoted field if the id
    // is missing from the layout or has another type.
    target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The view is looked up once and then cast, so the same instance backs both the tvTofilter
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    tvTofilterView = view;
    // The debouncing wrapper suppresses rapid repeat clicks before forwarding to onViewClicked
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationStatisMonthFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeamScreen = null;
    target.tvTeamTime = null;
    target.tvNumber = null;
    target.tvTofilter = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Detaching the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it alive.
    tvTofilterView.setOnClickListener(null);
    tvTofilterView = null;
  }
}
