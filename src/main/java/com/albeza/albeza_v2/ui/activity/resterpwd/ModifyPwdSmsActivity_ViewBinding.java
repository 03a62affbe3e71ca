/*
 * Connects the SMS verification screen's view fields to its layout and routes clicks to its
 * handler. The constructor looks up each view by id in the given root, casts it to the field's
 * type and stores it on the activity. It also attaches a click listener to the captcha image, the
 * get-code text and the next button. unbind reverses this: it nulls every bound field and detaches
 * those three listeners, and it may run only once per binding.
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
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class ModifyPwdSmsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks bindings as already cleared.
   */
  private ModifyPwdSmsActivity target;

  /**
   * Kept so unbind can detach the listener without looking the view up again.
   */
  private View ivewCodeView;

  private View btnModifyNextView;

  private View tvGetCaptchaView;

  @UiThread
  public ModifyPwdSmsActivity_ViewBinding(ModifyPwdSmsActivity target) {
    // Uses the activity window's decor view as the root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdSmsActivity_ViewBinding(final ModifyPwdSmsActivity target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is absent or the view is not the expected
    // type, so a layout change that drops one of these ids fails at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlModifyLoginpwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_loginpwd, "field 'rlModifyLoginpwd'", RelativeLayout.class);
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    // Looked up untyped first so the same reference can be both cast into the field and stored for
    // detaching the listener later.
    View view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    ivewCodeView = view;
    // Every click goes to the single onViewClicked handler, which tells the three views apart by
    // id; the debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_paypwd, "field 'rlModifyPaypwd'", RelativeLayout.class);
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
    target.rlModifySms = Utils.findRequiredViewAsType(source, R.id.rl_modify_sms, "field 'rlModifySms'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_next, "field 'btnModifyNext' and method 'onViewClicked'");
    target.btnModifyNext = Utils.castView(view, R.id.btn_modify_next, "field 'btnModifyNext'", Button.class);
    btnModifyNextView = view;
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
    ModifyPwdSmsActivity target = this.target;
    // A second unbind throws rather than silently running again on already-nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips even if a later step fails.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvPhone = null;
    target.rlModifyLoginpwd = null;
    target.inputImagetxt = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.rlModifyPaypwd = null;
    target.txtMsgcode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.rlModifySms = null;
    target.btnModifyNext = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    ivewCodeView.setOnClickListener(null);
    ivewCodeView = null;
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    btnModifyNextView.setOnClickListener(null);
    btnModifyNextView = null;
  }
}
