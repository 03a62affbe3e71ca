/*
 * Connects twenty-eight views of the sign-in layout to the fragment: inputs, their row containers,
 * buttons, texts and a CheckedTextView. Eight of them (cbtnGetCaptcha, cbtnLogin, ivewCode,
 * tvForgetPwd, tvOtherLogin, tvTologinSms, tvTvTologinPwd and cbXy) also forward taps to the
 * fragment's single onViewClicked, which receives the tapped view. For each of those eight, a
 * private View copy is kept so unbind can remove its listener after the fragment's fields are
 * nulled. The binding is live from construction until one unbind call; any further call throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

/**
 * Binds the sign-in tab's views from the inflated source view; the clickable ones call onViewClicked.
 */
public class LoginAppFragment_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and nulled by the first unbind. A null here is what makes a
   * repeated unbind throw.
   */
  private LoginAppFragment target;
  /**
   * The eight View fields from here down mirror the clickable target fields. They are not cleared
   * along with the target's fields, so unbind can still remove each listener.
   */
  private View viewCbtnGetCaptcha;
  private View viewCbtnLogin;
  private View viewIvewCode;
  private View viewTvForgetPwd;
  private View viewTvOtherLogin;
  private View viewTvTologinSms;
  private View viewTvTvTologinPwd;
  private View viewCbXy;

  /**
   * Runs on the main thread because it reads views and sets listeners. A missing id, or a view of
   * the wrong type at any id, throws before the remaining fields are bound.
   */
  @UiThread
  public LoginAppFragment_ViewBinding(final LoginAppFragment target, View source) {
    this.target = target;

    View view;
    // btnLogin is bound without a listener, unlike cbtnLogin below, so taps on it are not
    // forwarded from this class.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    // Each clickable view follows the same steps: it is looked up once as a View, cast into the
    // typed field, stored in the private copy and then given a listener. The message names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.cbtn_get_captcha, "field 'cbtnGetCaptcha' and method 'onViewClicked'");
    // The cast throws if the view at cbtn_get_captcha is not a CustomButton.
    target.cbtnGetCaptcha = Utils.castView(view, R.id.cbtn_get_captcha, "field 'cbtnGetCaptcha'", CustomButton.class);
    viewCbtnGetCaptcha = view;
    // Every listener forwards to the same onViewClicked with the tapped view, so that method can
    // only tell the eight sources apart by the view it receives. Debouncing drops taps until the
    // main thread posts back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_login, "field 'cbtnLogin' and method 'onViewClicked'");
    target.cbtnLogin = Utils.castView(view, R.id.cbtn_login, "field 'cbtnLogin'", CustomButton.class);
    viewCbtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    viewIvewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
    // loginEye is bound as a field only. Taps on it do not reach onViewClicked through this class.
    target.loginEye = Utils.findRequiredViewAsType(source, R.id.login_eye, "field 'loginEye'", ImageView.class);
    target.rlLoginImagecode = Utils.findRequiredViewAsType(source, R.id.rl_login_imagecode, "field 'rlLoginImagecode'", RelativeLayout.class);
    target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);
    target.rlLoginPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_phone, "field 'rlLoginPhone'", RelativeLayout.class);
    target.rlLoginPwd = Utils.findRequiredViewAsType(source, R.id.rl_login_pwd, "field 'rlLoginPwd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGetCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other_login, "field 'tvOtherLogin' and method 'onViewClicked'");
    target.tvOtherLogin = Utils.castView(view, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
    viewTvOtherLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tologin_sms, "field 'tvTologinSms' and method 'onViewClicked'");
    target.tvTologinSms = Utils.castView(view, R.id.tv_tologin_sms, "field 'tvTologinSms'", TextView.class);
    viewTvTologinSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd' and method 'onViewClicked'");
    target.tvTvTologinPwd = Utils.castView(view, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd'", TextView.class);
    viewTvTvTologinPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    // These three are bound as plain View, so any view type at these ids is accepted without a
    // cast failure.
    target.viewRlLoginImagecode = Utils.findRequiredViewAsType(source, R.id.view_rl_login_imagecode, "field 'viewRlLoginImagecode'", View.class);
    target.viewRlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.view_rl_login_msgcode, "field 'viewRlLoginMsgcode'", View.class);
    target.viewRlLoginPwd = Utils.findRequiredViewAsType(source, R.id.view_rl_login_pwd, "field 'viewRlLoginPwd'", View.class);
    // cbXy is a CheckedTextView, which does not toggle its own checked state when clicked. Any
    // change to its check mark has to be made in code, for example in onViewClicked.
    view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onViewClicked'");
    target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    viewCbXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the target first so that a second call throws. It then drops every field reference and
    // finally removes the eight listeners through the private copies.
    LoginAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnLogin = null;
    target.cbtnGetCaptcha = null;
    target.cbtnLogin = null;
    target.etCaptcha = null;
    target.etPhone = null;
    target.etPwd = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.llUserAggrement = null;
    target.loginEye = null;
    target.rlLoginImagecode = null;
    target.rlLoginMsgcode = null;
    target.rlLoginPhone = null;
    target.rlLoginPwd = null;
    target.tvForgetPwd = null;
    target.tvGetCaptcha = null;
    target.tvOtherLogin = null;
    target.tvPhone = null;
    target.tvTologinSms = null;
    target.tvTvTologinPwd = null;
    target.tvXieyiUser = null;
    target.txtMsgcode = null;
    target.viewRlLoginImagecode = null;
    target.viewRlLoginMsgcode = null;
    target.viewRlLoginPwd = null;
    target.cbXy = null;
    target.inputImagetxt = null;
    target.inputPwd = null;

    // The listeners are removed in a different order from the one they were set in. The order does
    // not matter, because each removal touches only its own view.
    viewCbXy.setOnClickListener(null);
    viewCbXy = null;
    viewIvewCode.setOnClickListener(null);
    viewIvewCode = null;
    viewCbtnLogin.setOnClickListener(null);
    viewCbtnLogin = null;
    viewCbtnGetCaptcha.setOnClickListener(null);
    viewCbtnGetCaptcha = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewTvOtherLogin.setOnClickListener(null);
    viewTvOtherLogin = null;
    viewTvTologinSms.setOnClickListener(null);
    viewTvTologinSms = null;
    viewTvTvTologinPwd.setOnClickListener(null);
    viewTvTvTologinPwd = null;
  }
}
