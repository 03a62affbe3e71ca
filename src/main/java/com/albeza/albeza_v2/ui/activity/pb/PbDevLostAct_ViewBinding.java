/*
 * Binds the count label, refresh layout and list of a PbDevLostAct to its fields, and forwards
 * clicks on the select area, which has no field in the activity, to onViewClicked through a
 * debouncing listener. unbind clears those fields and that listener, and fails if called a second
 * time.
 */
package com.albeza.albeza_v2.ui.activity.pb;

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

public class PbDevLostAct_ViewBinding implements Unbinder {
  private PbDevLostAct target;

  /**
   * The only reference this binding keeps to the select area; unbind needs it to remove the click
   * listener.
   */
  private View llSelectView;

  @UiThread
  public PbDevLostAct_ViewBinding(PbDevLostAct target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PbDevLostAct_ViewBinding(final PbDevLostAct target, View source) {
    this.target = target;

    target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", ListView.class);
    View view;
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
    PbDevLostAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevTeamTotalnum = null;
    target.refreshLayout = null;
    target.rv_list = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
