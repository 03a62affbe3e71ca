/*
 * Assigns AdditionalMyRewardAct's refresh layout and list view fields from its layout, failing on
 * a missing or mistyped view. unbind nulls them again and throws on a second call.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdditionalMyRewardAct_ViewBinding implements Unbinder {
  private AdditionalMyRewardAct target;

  @UiThread
  public AdditionalMyRewardAct_ViewBinding(AdditionalMyRewardAct target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionalMyRewardAct_ViewBinding(AdditionalMyRewardAct target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvDataQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_query, "field 'lvDataQuery'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalMyRewardAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the null check above and throws.
    this.target = null;

    target.refreshLayout = null;
    target.lvDataQuery = null;
  }
}
