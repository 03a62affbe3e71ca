/*
 * Butter Knife binding for WebViewRichTxtAct22: finds the WebView and title views by id and stores
 * them in the activity's fields, then clears them again on unbind.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ltb.R;

public class WebViewRichTxtAct22_ViewBinding implements Unbinder {
  private WebViewRichTxtAct22 target;

  @UiThread
  public WebViewRichTxtAct22_ViewBinding(WebViewRichTxtAct22 target) {
    // Without a given root view, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewRichTxtAct22_ViewBinding(WebViewRichTxtAct22 target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws at bind time, naming the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewRichTxtAct22 target = this.target;
    // A second unbind throws, because the target is dropped on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
  }
}
