/*
 * Binds the root layout, the back control, the right-hand title text and the web view of a
 * WebViewActivity into its fields, and releases them on unbind. The short constructor searches the
 * window's decor view, so setContentView must already have run. Any missing or wrongly typed view
 * makes binding fail at once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ltb.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The back control is looked up as a TextView, so the layout must declare iv_back with a
    // TextView type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tv_rightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tv_rightTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Unbind works only once. After target is set to null, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.ivBack = null;
    target.tv_rightTitle = null;
    target.webView = null;
  }
}
