/*
 * Binds the filter TextView, the ListView and the refresh layout from the activity's view tree to
 * its fields, and routes filter taps to onViewClicked. unbind nulls those fields and detaches the
 * click listener.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevChangeActivesRecordAct_ViewBinding implements Unbinder {
  private DevChangeActivesRecordAct target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131299538;

  @UiThread
  public DevChangeActivesRecordAct_ViewBinding(DevChangeActivesRecordAct target) {
    // With no source view given, it looks the views up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeActivesRecordAct_ViewBinding(final DevChangeActivesRecordAct target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    view2131299538 = view;
    // Taps go through a debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevChangeActivesRecordAct target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTofilter = null;
    target.lvChangeDevQuery = null;
    target.refreshLayout = null;

    view2131299538.setOnClickListener(null);
    view2131299538 = null;
  }
}
