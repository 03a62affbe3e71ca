/*
 * Binds the security-phone screen's view fields from a source view and attaches debounced click
 * listeners. The listeners go on the captcha image, the SMS-code control and the next button, and
 * each forwards to the activity's onViewClicked. Those three views are also kept here, so that
 * unbind can detach their listeners after nulling every field. A binding can be unbound only once.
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

public class SecurePhoneSetAct_ViewBinding implements Unbinder {
  private SecurePhoneSetAct target;

  /**
   * Kept separately from the activity's fields so the listener can be removed even after those
   * fields are nulled.
   */
  private View ivewCodeView;

  private View tvGetCaptchaView;

  private View btnTonextView;

  @UiThread
  public SecurePhoneSetAct_ViewBinding(SecurePhoneSetAct target) {
    // By default the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurePhoneSetAct_ViewBinding(final SecurePhoneSetAct target, View source) {
    this.target = target;

    target.tv_phone_top_title = Utils.findRequiredViewAsType(source, R.id.tv_phone_top_title, "field 'tv_phone_top_title'", TextView.class);
    target.tv_phone_top = Utils.findRequiredViewAsType(source, R.id.tv_phone_top, "field 'tv_phone_top'", TextView.class);
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    View view;
    // The view is found first and cast afterwards, so the same uncast reference can be stored and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    ivewCodeView = view;
    // The debouncing listener drops a quick repeat click, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlForgetImagecode = Utils.findRequiredViewAsType(source, R.id.rl_forget_imagecode, "field 'rlForgetImagecode'", RelativeLayout.class);
    // Plain View fields need no cast, so only the required lookup is made.
    target.viewRlLoginImagecode = Utils.findRequiredView(source, R.id.view_rl_login_imagecode, "field 'viewRlLoginImagecode'");
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    tvGetCaptchaView = view;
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
    SecurePhoneSetAct target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone_top_title = null;
    target.tv_phone_top = null;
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

    // Removing the listeners breaks their link to the target activity. Each stored view is then
    // dropped.
    ivewCodeView.setOnClickListener(null);
    ivewCodeView = null;
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    btnTonextView.setOnClickListener(null);
    btnTonextView = null;
  }
}
