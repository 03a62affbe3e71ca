/*
 * Binds the views of AccountProfitTixianConfirmActivity into its fields and sends clicks on five
 * of them (btnGetsmscode, ivImagecode, tvChangeimagecode, btnTx, btn_to_cale) to one
 * onViewClicked, which is passed the clicked view so it can tell them apart. Those five views are
 * also kept in this object so unbind can remove their listeners after it has cleared the
 * activity's fields. Every lookup is required, so a layout missing any of these ids fails while
 * binding.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view.LabelEditText;

public class AccountProfitTixianConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null to reject a second call.
   */
  private AccountProfitTixianConfirmActivity target;

  /**
   * The five listener-carrying views, kept here because unbind clears the matching activity fields
   * before it removes the listeners.
   */
  private View viewTvChangeimagecode;

  private View viewIvImagecode;

  private View viewBtnGetsmscode;

  private View viewBtnToCale;

  private View viewBtnTx;

  @UiThread
  public AccountProfitTixianConfirmActivity_ViewBinding(AccountProfitTixianConfirmActivity target) {
    // The one-argument form searches the whole window, which needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountProfitTixianConfirmActivity_ViewBinding(final AccountProfitTixianConfirmActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped, cast into the field, saved, then given its
    // listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivBack is declared and cast as a TextView, not an ImageView, so the layout element must be a
    // TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.rlTixianBack = Utils.findRequiredViewAsType(source, R.id.rl_tixian_back, "field 'rlTixianBack'", RelativeLayout.class);
    target.tvTixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_tixian_money, "field 'tvTixianMoney'", TextView.class);
    target.tvTypeSxf = Utils.findRequiredViewAsType(source, R.id.tv_type_sxf, "field 'tvTypeSxf'", TextView.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", TextView.class);
    target.ivBankName = Utils.findRequiredViewAsType(source, R.id.iv_bank_name, "field 'ivBankName'", TextView.class);
    // letSafePhone, letSmsCode and letImagecode are cast to the library's LabelEditText; a plain
    // EditText at one of these ids would fail the cast.
    target.letSafePhone = Utils.findRequiredViewAsType(source, R.id.let_safe_phone, "field 'letSafePhone'", LabelEditText.class);
    target.ivDelAll = Utils.findRequiredViewAsType(source, R.id.iv_del_all, "field 'ivDelAll'", ImageView.class);
    target.letSmsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'letSmsCode'", LabelEditText.class);
    // The string names both the field and the method so that a missing id is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.btn_getsmscode, "field 'btnGetsmscode' and method 'onViewClicked'");
    target.btnGetsmscode = Utils.castView(view, R.id.btn_getsmscode, "field 'btnGetsmscode'", Button.class);
    viewBtnGetsmscode = view;
    // Debounced, so a quick second tap on btnGetsmscode before the first is handled is dropped
    // rather than reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.letImagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'letImagecode'", LabelEditText.class);
    // ivImagecode and tvChangeimagecode both get the same onViewClicked, which must tell them
    // apart by the view it is handed.
    view = Utils.findRequiredView(source, R.id.iv_imagecode, "field 'ivImagecode' and method 'onViewClicked'");
    target.ivImagecode = Utils.castView(view, R.id.iv_imagecode, "field 'ivImagecode'", ImageView.class);
    viewIvImagecode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changeimagecode, "field 'tvChangeimagecode' and method 'onViewClicked'");
    target.tvChangeimagecode = Utils.castView(view, R.id.tv_changeimagecode, "field 'tvChangeimagecode'", TextView.class);
    viewTvChangeimagecode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
    target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
    viewBtnTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These snake_case fields are bound exactly like the others; only the activity's field names
    // differ.
    target.ll_phone_verifi = Utils.findRequiredViewAsType(source, R.id.ll_phone_verifi, "field 'll_phone_verifi'", LinearLayout.class);
    target.ll_indel = Utils.findRequiredViewAsType(source, R.id.ll_indel, "field 'll_indel'", LinearLayout.class);
    target.tv_indel_value = Utils.findRequiredViewAsType(source, R.id.tv_indel_value, "field 'tv_indel_value'", TextView.class);
    target.tv_indel_zz_value = Utils.findRequiredViewAsType(source, R.id.tv_indel_zz_value, "field 'tv_indel_zz_value'", TextView.class);
    target.rl_indel_zz = Utils.findRequiredViewAsType(source, R.id.rl_indel_zz, "field 'rl_indel_zz'", RelativeLayout.class);
    target.tv_indel_remark = Utils.findRequiredViewAsType(source, R.id.tv_indel_remark, "field 'tv_indel_remark'", TextView.class);
    target.tvExpectMoney = Utils.findRequiredViewAsType(source, R.id.tv_expect_money, "field 'tvExpectMoney'", TextView.class);
    // btn_to_cale goes through the same onViewClicked as btnTx, so both buttons share one handler.
    view = Utils.findRequiredView(source, R.id.btn_to_cale, "field 'btn_to_cale' and method 'onViewClicked'");
    target.btn_to_cale = Utils.castView(view, R.id.btn_to_cale, "field 'btn_to_cale'", Button.class);
    viewBtnToCale = view;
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
    // Copied to a local first so the field can be nulled before the activity's views are cleared.
    AccountProfitTixianConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared; the views themselves are left untouched.
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.rlTixianBack = null;
    target.tvTixianMoney = null;
    target.tvTypeSxf = null;
    target.ivBankIcon = null;
    target.tvBankUserName = null;
    target.ivBankName = null;
    target.letSafePhone = null;
    target.ivDelAll = null;
    target.letSmsCode = null;
    target.btnGetsmscode = null;
    target.letImagecode = null;
    target.ivImagecode = null;
    target.tvChangeimagecode = null;
    target.btnTx = null;
    target.ll_phone_verifi = null;
    target.ll_indel = null;
    target.tv_indel_value = null;
    target.tv_indel_zz_value = null;
    target.rl_indel_zz = null;
    target.tv_indel_remark = null;
    target.tvExpectMoney = null;
    target.btn_to_cale = null;

    // Listeners are removed in a different order from the one they were added in, which is
    // harmless because each removal is independent.
    viewTvChangeimagecode.setOnClickListener(null);
    viewTvChangeimagecode = null;
    viewIvImagecode.setOnClickListener(null);
    viewIvImagecode = null;
    viewBtnGetsmscode.setOnClickListener(null);
    viewBtnGetsmscode = null;
    viewBtnToCale.setOnClickListener(null);
    viewBtnToCale = null;
    viewBtnTx.setOnClickListener(null);
    viewBtnTx = null;
  }
}
