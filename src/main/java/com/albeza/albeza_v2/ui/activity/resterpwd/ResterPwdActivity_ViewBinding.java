/*
 * Fills the reset-password screen's view fields by looking up each id in a source view and casting
 * it to the field's type. unbind later nulls every field and the stored target. A binding can be
 * cleared only once. The activity must already have its content view set, because the lookups
 * search that view tree.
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
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class ResterPwdActivity_ViewBinding implements Unbinder {
  private ResterPwdActivity target;

  @UiThread
  public ResterPwdActivity_ViewBinding(ResterPwdActivity target) {
    // With no explicit source, lookups search the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResterPwdActivity_ViewBinding(ResterPwdActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing from the layout
    // or the view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.rlResterPwd = Utils.findRequiredViewAsType(source, R.id.rl_rester_pwd, "field 'rlResterPwd'", RelativeLayout.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
    target.etComfirePwd = Utils.findRequiredViewAsType(source, R.id.et_comfire_pwd, "field 'etComfirePwd'", EditText.class);
    target.ivComfireEye = Utils.findRequiredViewAsType(source, R.id.iv_comfire_eye, "field 'ivComfireEye'", ImageView.class);
    target.rlResterComfirePwd = Utils.findRequiredViewAsType(source, R.id.rl_rester_comfire_pwd, "field 'rlResterComfirePwd'", RelativeLayout.class);
    // This field is declared as a plain View, so it is only looked up and needs no cast.
    target.viewRlComfirePwd = Utils.findRequiredView(source, R.id.view_rl_comfire_pwd, "field 'viewRlComfirePwd'");
    target.btnTocomfire = Utils.findRequiredViewAsType(source, R.id.btn_tocomfire, "field 'btnTocomfire'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the target reachable for nulling its fields after the member reference
    // is cleared.
    ResterPwdActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail the check above.
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvPwd = null;
    target.etPwd = null;
    target.rlResterPwd = null;
    target.inputPwd = null;
    target.etComfirePwd = null;
    target.ivComfireEye = null;
    target.rlResterComfirePwd = null;
    target.viewRlComfirePwd = null;
    target.btnTocomfire = null;
  }
}
