/*
 * Binds the team date text, refresh layout and list of StandardStatisTeamDetilsAct with
 * ButterKnife, and nulls them on unbind. The lookups are required, so a missing id fails at bind
 * time rather than later. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StandardStatisTeamDetilsAct_ViewBinding implements Unbinder {
  private StandardStatisTeamDetilsAct target;

  @UiThread
  public StandardStatisTeamDetilsAct_ViewBinding(StandardStatisTeamDetilsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StandardStatisTeamDetilsAct_ViewBinding(final StandardStatisTeamDetilsAct target, View source) {
    this.target = target;

    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardStatisTeamDetilsAct target = this.target;
    // The first unbind nulls target, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamTime = null;
    target.refreshLayout = null;
    target.listView = null;
  }
}
