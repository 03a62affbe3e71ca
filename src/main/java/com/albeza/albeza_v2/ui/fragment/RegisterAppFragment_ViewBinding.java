/*
 * Looks up every view the registration tab uses in the inflated layout and stores each in the
 * fragment's fields. Four of them get a debounced click listener: ivew_code,
 * cbtn_get_regist_captcha, cbtn_register and cb_xy. All four forward to the single onViewClicked,
 * which receives the clicked view. The binding keeps its own references to those four views so
 * that unbind can detach their listeners after it has nulled the fragment's fields. unbind works
 * once per binding; afterwards every bound field of the fragment is null.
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
 * Binds the registration tab's views from the inflated source view; the clickable ones call onViewClicked.
 */
public class RegisterAppFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind is detected.
   */
  private RegisterAppFragment target;
  /**
   * Kept apart from target.ivewCode because unbind nulls the fragment's field before it removes
   * this view's listener. The same holds for the three fields below.
   */
  private View viewIvewCode;
  private View viewCbtnGetRegistCaptcha;
  private View viewCbtnRegister;
  private View viewCbXy;

  @UiThread
  public RegisterAppFragment_ViewBinding(final RegisterAppFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. findRequiredView checks only that the id exists and castView
    // then checks the class, so the one View object both fills the field and gets the listener.
    View view;
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    target.rlLoginImagecode = Utils.findRequiredViewAsType(source, R.id.rl_login_imagecode, "field 'rlLoginImagecode'", RelativeLayout.class);
    target.viewRlLoginImagecode = Utils.findRequiredViewAsType(source, R.id.view_rl_login_imagecode, "field 'viewRlLoginImagecode'", View.class);
    // The description names the method as well as the field, so the exception for a missing id
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    viewIvewCode = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed, so one handler serves all four sources and tells them
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbtn_get_regist_captcha, "field 'cbtnGetRegistCaptcha' and method 'onViewClicked'");
    // castView throws if the view at cbtn_get_regist_captcha is not a CustomButton.
    target.cbtnGetRegistCaptcha = Utils.castView(view, R.id.cbtn_get_regist_captcha, "field 'cbtnGetRegistCaptcha'", CustomButton.class);
    viewCbtnGetRegistCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    target.viewRlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.view_rl_login_msgcode, "field 'viewRlLoginMsgcode'", View.class);
    target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlLoginPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_phone, "field 'rlLoginPhone'", RelativeLayout.class);
    target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
    target.etRegisterInvite = Utils.findRequiredViewAsType(source, R.id.et_register_invite, "field 'etRegisterInvite'", EditText.class);
    target.viewRlRegisterInvite = Utils.findRequiredViewAsType(source, R.id.view_rl_register_invite, "field 'viewRlRegisterInvite'", View.class);
    target.rlRegisterInvite = Utils.findRequiredViewAsType(source, R.id.rl_register_invite, "field 'rlRegisterInvite'", RelativeLayout.class);
    target.inputRegisterInvite = Utils.findRequiredViewAsType(source, R.id.input_register_invite, "field 'inputRegisterInvite'", TextView.class);
    // btnRegister is bound as a field with no listener; the click binding goes on cbtn_register,
    // further below.
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    view = Utils.findRequiredView(source, R.id.cbtn_register, "field 'cbtnRegister' and method 'onViewClicked'");
    target.cbtnRegister = Utils.castView(view, R.id.cbtn_register, "field 'cbtnRegister'", CustomButton.class);
    viewCbtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTologinSms = Utils.findRequiredViewAsType(source, R.id.tv_tologin_sms, "field 'tvTologinSms'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.rlLoginPwd = Utils.findRequiredViewAsType(source, R.id.rl_login_pwd, "field 'rlLoginPwd'", RelativeLayout.class);
    target.viewRlLoginPwd = Utils.findRequiredViewAsType(source, R.id.view_rl_login_pwd, "field 'viewRlLoginPwd'", View.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
    // loginEye gets no click handler from this binding, so any reaction to a tap on it must be set
    // up by the fragment.
    target.loginEye = Utils.findRequiredViewAsType(source, R.id.login_eye, "field 'loginEye'", ImageView.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onViewClicked'");
    // CheckedTextView does not toggle itself when clicked, so any change to cb_xy's checked state
    // on a tap has to come from code such as onViewClicked.
    target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    viewCbXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTvTologinPwd = Utils.findRequiredViewAsType(source, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd'", TextView.class);
    target.tvGetCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAppFragment target = this.target;
    // The first unbind already nulled target, so a repeated call fails here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the fields drops the fragment's hold on the view tree; after this, the bound fields
    // must not be used until a new binding is made.
    target.etxtImagecode = null;
    target.rlLoginImagecode = null;
    target.viewRlLoginImagecode = null;
    target.ivewCode = null;
    target.inputImagetxt = null;
    target.cbtnGetRegistCaptcha = null;
    target.etCaptcha = null;
    target.viewRlLoginMsgcode = null;
    target.rlLoginMsgcode = null;
    target.txtMsgcode = null;
    target.etPhone = null;
    target.rlLoginPhone = null;
    target.llUserAggrement = null;
    target.etRegisterInvite = null;
    target.viewRlRegisterInvite = null;
    target.rlRegisterInvite = null;
    target.inputRegisterInvite = null;
    target.btnRegister = null;
    target.cbtnRegister = null;
    target.tvTologinSms = null;
    target.etPwd = null;
    target.rlLoginPwd = null;
    target.viewRlLoginPwd = null;
    target.inputPwd = null;
    target.loginEye = null;
    target.tvForgetPwd = null;
    target.tvXieyiUser = null;
    target.cbXy = null;
    target.tvTvTologinPwd = null;
    target.tvGetCaptcha = null;
    target.tvPhone = null;

    // The listeners are removed through the views kept in this binding, because the fragment's
    // fields are already null. This also drops each anonymous listener's captured reference to
    // target.
    viewIvewCode.setOnClickListener(null);
    viewIvewCode = null;
    viewCbtnGetRegistCaptcha.setOnClickListener(null);
    viewCbtnGetRegistCaptcha = null;
    viewCbXy.setOnClickListener(null);
    viewCbXy = null;
    viewCbtnRegister.setOnClickListener(null);
    viewCbtnRegister = null;
  }
}
