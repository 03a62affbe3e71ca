/*
 * Connects ActivationStatisDayFragment's view fields to the views of its inflated layout and
 * routes clicks on tv_tofilter to onViewClicked. The constructor fills the fields from source by
 * id and keeps the clicked view, so unbind can later remove its listener. unbind nulls the same
 * fields and may run only once.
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

public class ActivationStatisDayFragment_ViewBinding implements Unbinder {
  private ActivationStatisDayFragment target;

  /**
   * The tv_tofilter view, held so unbind can detach its click listener.
   */
  private View view2131299538;

  @UiThread
  public ActivationStatisDayFragment_ViewBinding(final ActivationStatisDayFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source with the given type; the text names the field
    // in the error raised when it does not.
    target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    view2131299538 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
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
    ActivationStatisDayFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeamScreen = null;
    target.tvTeamTime = null;
    target.tvNumber = null;
    target.tvTofilter = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    view2131299538.setOnClickListener(null);
    view2131299538 = null;
  }
}
