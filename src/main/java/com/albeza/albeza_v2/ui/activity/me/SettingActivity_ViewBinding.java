/*
 * Links SettingActivity to its layout. The constructor looks up each required view by id, assigns
 * the eight view fields on the activity, and gives each of the nine clickable views a debouncing
 * listener that forwards to onViewClicked. Its own fields keep a reference to every clickable
 * view, so unbind can detach each listener after it has nulled the activity's fields. The
 * constructor must run before the activity touches those fields, and unbind may be called only
 * once per binding.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private SettingActivity target;

  /**
   * These nine references exist so unbind can remove the listeners. Five of the clicked views
   * (password, agreement, about, switch login, logout) have no field on the activity at all.
   */
  private View viewSecurePhoneSet;

  private View viewUnbindWx;

  private View viewAudioplaySetting;

  private View viewAboutPtXieyi;

  private View viewModifyPwd;

  private View viewAboutMe;

  private View viewToLoginOut;

  private View viewToLoginOther;

  private View viewToZx;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so every bound id must exist somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_secure_phone_set, "field 'rl_secure_phone_set' and method 'onViewClicked'");
    target.rl_secure_phone_set = Utils.castView(view, R.id.rl_secure_phone_set, "field 'rl_secure_phone_set'", RelativeLayout.class);
    viewSecurePhoneSet = view;
    // ButterKnife's debouncing listener uses one enabled flag shared by all its instances, so
    // after a tap, taps on any bound view are ignored until the posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_secure_phone_set_title = Utils.findRequiredViewAsType(source, R.id.tv_secure_phone_set_title, "field 'tv_secure_phone_set_title'", TextView.class);
    target.tv_secure_phone_set = Utils.findRequiredViewAsType(source, R.id.tv_secure_phone_set, "field 'tv_secure_phone_set'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_unbind_wx, "field 'rlUnbindWx' and method 'onViewClicked'");
    target.rlUnbindWx = Utils.castView(view, R.id.rl_unbind_wx, "field 'rlUnbindWx'", RelativeLayout.class);
    viewUnbindWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZxInviter = Utils.findRequiredViewAsType(source, R.id.ll_zx_inviter, "field 'llZxInviter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_to_zx, "field 'btToZx' and method 'onViewClicked'");
    target.btToZx = Utils.castView(view, R.id.bt_to_zx, "field 'btToZx'", Button.class);
    viewToZx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_audioplay_setting, "field 'rlAudioplaySetting' and method 'onViewClicked'");
    target.rlAudioplaySetting = Utils.castView(view, R.id.rl_audioplay_setting, "field 'rlAudioplaySetting'", RelativeLayout.class);
    viewAudioplaySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no cast is needed.
    target.rlAudioplaySettingLine = Utils.findRequiredView(source, R.id.rl_audioplay_setting_line, "field 'rlAudioplaySettingLine'");
    // This view is bound only for its click method, so nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.tv_tologinOther, "method 'onViewClicked'");
    viewToLoginOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onViewClicked'");
    viewModifyPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_pt_xieyi, "method 'onViewClicked'");
    viewAboutPtXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_aboutme, "method 'onViewClicked'");
    viewAboutMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tologinout, "method 'onViewClicked'");
    viewToLoginOut = view;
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
    SettingActivity target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to views from this layout.
    target.rl_secure_phone_set = null;
    target.tv_secure_phone_set_title = null;
    target.tv_secure_phone_set = null;
    target.rlUnbindWx = null;
    target.llZxInviter = null;
    target.btToZx = null;
    target.rlAudioplaySetting = null;
    target.rlAudioplaySettingLine = null;

    // Removes each listener before dropping the reference, so the views stop holding listeners
    // that capture the activity.
    viewSecurePhoneSet.setOnClickListener(null);
    viewSecurePhoneSet = null;
    viewUnbindWx.setOnClickListener(null);
    viewUnbindWx = null;
    viewAudioplaySetting.setOnClickListener(null);
    viewAudioplaySetting = null;
    viewAboutPtXieyi.setOnClickListener(null);
    viewAboutPtXieyi = null;
    viewModifyPwd.setOnClickListener(null);
    viewModifyPwd = null;
    viewAboutMe.setOnClickListener(null);
    viewAboutMe = null;
    viewToLoginOut.setOnClickListener(null);
    viewToLoginOut = null;
    viewToLoginOther.setOnClickListener(null);
    viewToLoginOther = null;
    viewToZx.setOnClickListener(null);
    viewToZx = null;
  }
}
