/*
 * Connects VoicePlaySettingActivity to its layout: the constructor looks up each required view by
 * id, stores it in the matching activity field and attaches debounced click listeners to the
 * notice and auto-start rows, both of which forward to onViewClicked. The one-argument constructor
 * searches from the window's decor view, so the activity's content must already be set. unbind
 * reverses this, clearing the fields and listeners so the views are no longer referenced, and may
 * run only once.
 */
package com.albeza.albeza_v2.ui.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ltb.R;

public class VoicePlaySettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected and rejected.
   */
  private VoicePlaySettingActivity target;

  /**
   * Kept only so unbind can remove the listener attached here.
   */
  private View viewRlLancher;

  private View viewRlNotice;

  @UiThread
  public VoicePlaySettingActivity_ViewBinding(VoicePlaySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoicePlaySettingActivity_ViewBinding(final VoicePlaySettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvNoticeStatus = Utils.findRequiredViewAsType(source, R.id.tv_notice_status, "field 'tvNoticeStatus'", TextView.class);
    target.tvLancherStatus = Utils.findRequiredViewAsType(source, R.id.tv_lancher_status, "field 'tvLancherStatus'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvLancherTitle = Utils.findRequiredViewAsType(source, R.id.tv_lancher_title, "field 'tvLancherTitle'", TextView.class);
    target.owvHomeSettting = Utils.findRequiredViewAsType(source, R.id.owv_home_settting, "field 'owvHomeSettting'", OriginalWebView.class);
    // The auto-start row is both a field and a click source, so one lookup serves both; the notice
    // row below is only a click source and gets no field.
    view = Utils.findRequiredView(source, R.id.rl_lancher, "field 'rlLancher' and method 'onViewClicked'");
    target.rlLancher = Utils.castView(view, R.id.rl_lancher, "field 'rlLancher'", RelativeLayout.class);
    viewRlLancher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onViewClicked'");
    viewRlNotice = view;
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
    VoicePlaySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeStatus = null;
    target.tvLancherStatus = null;
    target.tvNoticeTitle = null;
    target.tvLancherTitle = null;
    target.owvHomeSettting = null;
    target.rlLancher = null;

    viewRlLancher.setOnClickListener(null);
    viewRlLancher = null;
    viewRlNotice.setOnClickListener(null);
    viewRlNotice = null;
  }
}
