/*
 * Binds and releases the five header views annotated in SetPayPwd3Activity. The one-argument
 * constructor looks them up under the window's decor view, while the two-argument one accepts any
 * root view. findRequiredViewAsType fails with the quoted field name if an id is missing or has
 * the wrong type. unbind nulls the target and every bound field.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class SetPayPwd3Activity_ViewBinding implements Unbinder {
  private SetPayPwd3Activity target;

  @UiThread
  public SetPayPwd3Activity_ViewBinding(SetPayPwd3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwd3Activity_ViewBinding(SetPayPwd3Activity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwd3Activity target = this.target;
    // A second unbind call throws here, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
  }
}
