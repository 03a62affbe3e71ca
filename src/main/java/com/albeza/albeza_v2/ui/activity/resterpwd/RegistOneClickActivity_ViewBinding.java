/*
 * Connects the one-key registration screen's fields to its layout. The constructor finds each
 * required view by id under the given root, casts it into the activity field, and routes
 * next-button clicks to onViewClicked through a debouncing listener. unbind nulls those fields,
 * detaches the listener and refuses a second call.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class RegistOneClickActivity_ViewBinding implements Unbinder {
  private RegistOneClickActivity target;

  /**
   * The next button has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View btnTonextView;

  @UiThread
  public RegistOneClickActivity_ViewBinding(RegistOneClickActivity target) {
    // Binds against the window's decor view, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistOneClickActivity_ViewBinding(final RegistOneClickActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_invit_code = Utils.findRequiredViewAsType(source, R.id.et_invit_code, "field 'et_invit_code'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    // Looked up only for its click handler; its type is never checked because nothing stores it as
    // a Button.
    View view = Utils.findRequiredView(source, R.id.btn_tonext, "method 'onViewClicked'");
    btnTonextView = view;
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
    RegistOneClickActivity target = this.target;
    // The null target marks a binding that was already undone, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.et_invit_code = null;
    target.et_pwd = null;

    // Detaching the listener drops the anonymous class holding the activity.
    btnTonextView.setOnClickListener(null);
    btnTonextView = null;
  }
}
