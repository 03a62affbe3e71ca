/*
 * Looks up the five views of LoginAppAct by id, stores them in the activity's bound fields, and
 * clears them again on unbind.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class LoginAppAct_ViewBinding implements Unbinder {
  private LoginAppAct target;

  @UiThread
  public LoginAppAct_ViewBinding(LoginAppAct target) {
    // With no root view given, every lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAppAct_ViewBinding(LoginAppAct target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the view is missing or of another type, so
    // the layout must contain all five ids.
    target.splashIv = Utils.findRequiredViewAsType(source, R.id.splash_iv, "field 'splashIv'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.stbLogin = Utils.findRequiredViewAsType(source, R.id.stb_login, "field 'stbLogin'", SlidingTabLayout.class);
    target.viewpagerLogin = Utils.findRequiredViewAsType(source, R.id.viewpager_login, "field 'viewpagerLogin'", NoScrollViewPager.class);
    target.txtWarn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txtWarn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAppAct target = this.target;
    // A second unbind throws instead of passing silently; target is cleared first so that this
    // binding no longer references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashIv = null;
    target.txtTitle = null;
    target.stbLogin = null;
    target.viewpagerLogin = null;
    target.txtWarn = null;
  }
}
