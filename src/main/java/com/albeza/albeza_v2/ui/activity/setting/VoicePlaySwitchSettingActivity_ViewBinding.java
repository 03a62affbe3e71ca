/*
 * Connects VoicePlaySwitchSettingActivity to its layout: the button becomes the btSk field and,
 * like the link to the detailed setup screen, gets a debounced listener that forwards to
 * onViewClicked. unbind clears the field and both listeners, and throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class VoicePlaySwitchSettingActivity_ViewBinding implements Unbinder {
  private VoicePlaySwitchSettingActivity target;

  /**
   * Held so unbind can detach the listeners; the link view has no activity field of its own.
   */
  private View viewBtSk;

  private View viewTvToVoicepaly;

  @UiThread
  public VoicePlaySwitchSettingActivity_ViewBinding(VoicePlaySwitchSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoicePlaySwitchSettingActivity_ViewBinding(final VoicePlaySwitchSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.bt_sk, "field 'btSk' and method 'onViewClicked'");
    target.btSk = Utils.castView(view, R.id.bt_sk, "field 'btSk'", Button.class);
    viewBtSk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_voicepaly, "method 'onViewClicked'");
    viewTvToVoicepaly = view;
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
    VoicePlaySwitchSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSk = null;

    viewBtSk.setOnClickListener(null);
    viewBtSk = null;
    viewTvToVoicepaly.setOnClickListener(null);
    viewTvToVoicepaly = null;
  }
}
