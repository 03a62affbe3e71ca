/*
 * Binds the three views of DevTransferClassListAct by id into its package-visible fields and sets
 * them back to null on unbind. Each lookup fails with an error that names the field if the id is
 * missing or the view has a different type.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevTransferClassListAct_ViewBinding implements Unbinder {
  private DevTransferClassListAct target;

  @UiThread
  public DevTransferClassListAct_ViewBinding(DevTransferClassListAct target) {
    // The window's decor view is the root, so an id anywhere in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevTransferClassListAct_ViewBinding(DevTransferClassListAct target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlAllLayout = Utils.findRequiredViewAsType(source, R.id.rl_all_layout, "field 'rlAllLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevTransferClassListAct target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.refreshLayout = null;
    target.rlAllLayout = null;
  }
}
