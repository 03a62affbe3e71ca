/*
 * Binds the three views that PbDevTransferClassListAct marks with @BindView (the list, the refresh
 * layout and the outer container) from the window's decor view, and sets them to null again in
 * unbind. Each lookup throws IllegalStateException naming the field if its id is missing or the
 * view has the wrong type.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PbDevTransferClassListAct_ViewBinding implements Unbinder {
  private PbDevTransferClassListAct activity;

  @UiThread
  public PbDevTransferClassListAct_ViewBinding(PbDevTransferClassListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PbDevTransferClassListAct_ViewBinding(PbDevTransferClassListAct target, View source) {
    this.activity = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlAllLayout = Utils.findRequiredViewAsType(source, R.id.rl_all_layout, "field 'rlAllLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PbDevTransferClassListAct target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.lvData = null;
    target.refreshLayout = null;
    target.rlAllLayout = null;
  }
}
