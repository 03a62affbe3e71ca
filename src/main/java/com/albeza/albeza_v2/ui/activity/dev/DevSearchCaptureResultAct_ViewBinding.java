/*
 * Binds the result page's message text and content layout by ID and releases them. The constructor
 * fills the activity's fields from the given root, and unbind nulls them and can succeed only
 * once.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevSearchCaptureResultAct_ViewBinding implements Unbinder {
  private DevSearchCaptureResultAct boundActivity;

  @UiThread
  public DevSearchCaptureResultAct_ViewBinding(DevSearchCaptureResultAct target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSearchCaptureResultAct_ViewBinding(DevSearchCaptureResultAct target, View source) {
    this.boundActivity = target;

    // Each view must exist with the stated type; the quoted field name identifies the field that
    // failed.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.llAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'llAllContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevSearchCaptureResultAct target = this.boundActivity;
    // A second unbind throws because the first call already cleared the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    target.tvMessage = null;
    target.llAllContent = null;
  }
}
