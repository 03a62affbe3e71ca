/*
 * Connects SecurePhoneSetConfirmAct's annotated fields and click handler to the views of its
 * layout. The constructor looks up each required view by id, stores it in the matching activity
 * field, and routes clicks on the captcha image, the get-code text and the next button to
 * onViewClicked. Those three views are also kept here so unbind can remove their listeners. unbind
 * clears every field it set and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class SecurePhoneSetConfirmAct_ViewBinding implements Unbinder {
  private SecurePhoneSetConfirmAct target;

  private View imageCodeView;

  private View captchaView;

  private View nextView;

  @UiThread
  public SecurePhoneSetConfirmAct_ViewBinding(SecurePhoneSetConfirmAct target) {
    // With no root given, the lookup searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurePhoneSetConfirmAct target = this.target;
    // A second unbind finds target already null and fails instead of clearing listeners twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields so the binding is marked released even while the rest
    // runs.
    this.target = null;

    target.rlForgetPhone = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.inputImagetxt = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.rlForgetImagecode = null;
    target.viewRlLoginImagecode = null;
    target.txtMsgcode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.rlLoginMsgcode = null;
    target.viewRlLoginMsgcode = null;
    target.btnTonext = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // click classes.
    imageCodeView.setOnClickListener(null);
    imageCodeView = null;
    captchaView.setOnClickListener(null);
    captchaView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }

  @UiThread
  public SecurePhoneSetConfirmAct_ViewBinding(final SecurePhoneSetConfirmAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these ids fails here at start-up.
    target.rlForgetPhone = Utils.findRequiredViewAsType(source, R.id.rl_forget_phone, "field 'rlForgetPhone'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    // The click views are looked up once, then cast for the field and kept for unbind.
    View view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    imageCodeView = view;
    // The debouncing listener ignores a repeated click that arrives before the main thread resets
    // it, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlForgetImagecode = Utils.findRequiredViewAsType(source, R.id.rl_forget_imagecode, "field 'rlForgetImagecode'", RelativeLayout.class);
    // These divider views only need the base View type, so no cast is made.
    target.viewRlLoginImagecode = Utils.findRequiredView(source, R.id.view_rl_login_imagecode, "field 'viewRlLoginImagecode'");
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    captchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);
    target.viewRlLoginMsgcode = Utils.findRequiredView(source, R.id.view_rl_login_msgcode, "field 'viewRlLoginMsgcode'");
    view = Utils.findRequiredView(source, R.id.btn_tonext, "field 'btnTonext' and method 'onViewClicked'");
    target.btnTonext = Utils.castView(view, R.id.btn_tonext, "field 'btnTonext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
