/*
 * Fills MerchantServiceProvideAct's eleven view fields by resource ID and clears them again. The
 * one-argument constructor looks them up in the activity window's decor view; the two-argument one
 * takes any root view. unbind sets every field to null and may be called only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantServiceProvideAct_ViewBinding implements Unbinder {
  private MerchantServiceProvideAct target;

  @UiThread
  public MerchantServiceProvideAct_ViewBinding(MerchantServiceProvideAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantServiceProvideAct_ViewBinding(MerchantServiceProvideAct target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is not of the stated
    // type; the quoted string names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
    target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantServiceProvideAct target = this.target;
    // A second unbind finds target already null and throws, instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so this binding no longer holds the activity.
    this.target = null;

    target.ivBack = null;
    target.etInput = null;
    target.ivClearChacha = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.rlBottomConfim = null;
    target.ctbCancel = null;
    target.ctbOk = null;
  }
}
