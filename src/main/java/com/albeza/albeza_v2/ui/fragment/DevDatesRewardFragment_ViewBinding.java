/*
 * Binds the reward fragment's description text view from the inflated layout and sets it back to
 * null on unbind. The target is cleared first, so a second unbind throws instead of running again
 * silently.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevDatesRewardFragment_ViewBinding implements Unbinder {
  private DevDatesRewardFragment target;

  @UiThread
  public DevDatesRewardFragment_ViewBinding(final DevDatesRewardFragment target, View source) {
    this.target = target;

    target.tvRewardDesc = Utils.findRequiredViewAsType(source, R.id.tv_reward_desc, "field 'tvRewardDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRewardDesc = null;
  }
}
