/*
 * Binds four required views from a SplashActivity's view tree into the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view,
 * so the content view must already be set. Each lookup fails at bind time if its view is missing
 * or has another type.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

/**
 * Binds the splash screen's logo, name, background and bottom bar.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;
    target.splashIv = Utils.findRequiredViewAsType(source, R.id.splash_iv, "field 'splashIv'", ImageView.class);
    target.splashName = Utils.findRequiredViewAsType(source, R.id.splash_tv, "field 'splashName'", TextView.class);
    target.splash_iv_bg = Utils.findRequiredViewAsType(source, R.id.splash_iv_bg, "field 'splash_iv_bg'", ImageView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Only the first unbind finds a target. A second call throws, because the first one set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's own reference is dropped before the fields are cleared, so it no longer holds
    // the activity even while clearing.
    this.target = null;
    target.splashIv = null;
    target.splashName = null;
    target.splash_iv_bg = null;
    target.layoutBottom = null;
  }
}
