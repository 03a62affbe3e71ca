/*
 * Looks up the reward-detail ListView in a LimitedTimeActivationRewardDetailAct's layout, stores
 * it in the activity's lvRewardDetail field, and clears that field again on unbind.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class LimitedTimeActivationRewardDetailAct_ViewBinding implements Unbinder {
  private LimitedTimeActivationRewardDetailAct target;

  @UiThread
  public LimitedTimeActivationRewardDetailAct_ViewBinding(LimitedTimeActivationRewardDetailAct target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitedTimeActivationRewardDetailAct_ViewBinding(final LimitedTimeActivationRewardDetailAct target, View source) {
    this.target = target;

    target.lvRewardDetail = Utils.findRequiredViewAsType(source, R.id.lv_reward_detail, "field 'lvRewardDetail'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitedTimeActivationRewardDetailAct target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRewardDetail = null;
  }
}
