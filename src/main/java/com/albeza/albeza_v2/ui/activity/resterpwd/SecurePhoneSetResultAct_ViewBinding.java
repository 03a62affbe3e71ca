/*
 * Connects SecurePhoneSetResultAct's annotated fields and its click handler to the views of its
 * layout. The constructor looks up four required views by id and routes clicks on the next button
 * to onViewClicked. That button is kept so unbind can remove its listener, and unbind clears each
 * field it set and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class SecurePhoneSetResultAct_ViewBinding implements Unbinder {
  private SecurePhoneSetResultAct target;

  private View nextView;

  @UiThread
  public SecurePhoneSetResultAct_ViewBinding(SecurePhoneSetResultAct target) {
    // The decor view serves as root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurePhoneSetResultAct target = this.target;
    // Unbinding twice fails here rather than reaching the already-null nextView.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_top_result = null;
    target.tv_top_result = null;
    target.tv_top_phone = null;
    target.btnTonext = null;

    // Dropping the listener releases the anonymous class's reference to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }

  @UiThread
  public SecurePhoneSetResultAct_ViewBinding(final SecurePhoneSetResultAct target, View view) {
    this.target = target;

    target.iv_top_result = Utils.findRequiredViewAsType(view, R.id.iv_top_result, "field 'iv_top_result'", ImageView.class);
    target.tv_top_result = Utils.findRequiredViewAsType(view, R.id.tv_top_result, "field 'tv_top_result'", TextView.class);
    target.tv_top_phone = Utils.findRequiredViewAsType(view, R.id.tv_top_phone, "field 'tv_top_phone'", TextView.class);
    // The parameter view is reused: after this line it holds the button rather than the root, so
    // any further lookups would have to come before it.
    view = Utils.findRequiredView(view, R.id.btn_tonext, "field 'btnTonext' and method 'onViewClicked'");
    target.btnTonext = Utils.castView(view, R.id.btn_tonext, "field 'btnTonext'", Button.class);
    nextView = view;
    // The debouncing listener ignores a repeated tap that arrives before the main thread resets
    // it, so the screen is not asked to finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
