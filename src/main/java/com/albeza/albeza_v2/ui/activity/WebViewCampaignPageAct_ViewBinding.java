/*
 * Binds the back control, the web view and the root layout of a WebViewCampaignPageAct into its
 * fields, and sets them back to null on unbind. The lookup root defaults to the window's decor
 * view, so the layout must be inflated first. Missing or mistyped views fail binding at once.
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

public class WebViewCampaignPageAct_ViewBinding implements Unbinder {
  private WebViewCampaignPageAct target;

  @UiThread
  public WebViewCampaignPageAct_ViewBinding(WebViewCampaignPageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewCampaignPageAct_ViewBinding(final WebViewCampaignPageAct target, View source) {
    this.target = target;

    // iv_back must be a TextView in this layout, or the typed lookup fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewCampaignPageAct target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.webView = null;
    target.ll_root = null;
  }
}
