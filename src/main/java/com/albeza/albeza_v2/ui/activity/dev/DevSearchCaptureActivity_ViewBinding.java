/*
 * Binds the five toolbar views of DevSearchCaptureActivity by ID and releases them. The
 * constructor looks up each required view under the given root and stores it in the activity's
 * field. unbind then nulls those fields and can succeed only once.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevSearchCaptureActivity_ViewBinding implements Unbinder {
  private DevSearchCaptureActivity boundActivity;

  @UiThread
  public DevSearchCaptureActivity_ViewBinding(DevSearchCaptureActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSearchCaptureActivity_ViewBinding(DevSearchCaptureActivity target, View source) {
    this.boundActivity = target;

    // Each lookup requires the view to exist with the stated type; the quoted field name
    // identifies the field that failed.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevSearchCaptureActivity target = this.boundActivity;
    // A second unbind throws because the activity reference was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
  }
}
