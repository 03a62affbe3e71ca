/*
 * Binds the views of BindNewSettleCardAct into its fields and nulls them again on unbind. No click
 * listeners are attached here, so unbind has only fields to clear and the binding keeps no views
 * of its own. Every lookup is required and typed, so a missing id or a view of another class fails
 * while binding.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.shop_library.view.HorizontalItemView;

public class BindNewSettleCardAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null after unbind, which rejects a second call.
   */
  private BindNewSettleCardAct target;

  @UiThread
  public BindNewSettleCardAct_ViewBinding(BindNewSettleCardAct target) {
    // The decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewSettleCardAct_ViewBinding(final BindNewSettleCardAct target, View source) {
    this.target = target;

    // Each field is filled by id and cast to its declared type; the message string names the field
    // in any error.
    target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    // The let_ fields here are cast to the library's LabelEditText, except let_open_zh, which is a
    // plain EditText.
    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditText.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditText.class);
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditText.class);
    target.let_branch_bank_name = Utils.findRequiredViewAsType(source, R.id.let_branch_bank_name, "field 'let_branch_bank_name'", LabelEditText.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditText.class);
    // cbtnGetGetsmscode and cbtnConfirm are the project's CustomButton and get no listener here,
    // so any click handling for them comes from the activity.
    target.cbtnGetGetsmscode = Utils.findRequiredViewAsType(source, R.id.cbtn_get_getsmscode, "field 'cbtnGetGetsmscode'", CustomButton.class);
    target.et_open_bank = Utils.findRequiredViewAsType(source, R.id.et_open_bank, "field 'et_open_bank'", EditText.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditText.class);
    target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'let_imagecode'", LabelEditText.class);
    target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
    target.iv_imagecode = Utils.findRequiredViewAsType(source, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    target.cbtnConfirm = Utils.findRequiredViewAsType(source, R.id.cbtn_confirm, "field 'cbtnConfirm'", CustomButton.class);
    // Despite its let_ prefix, this field is cast to EditText, so a plain EditText in the layout
    // is enough.
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.tv_changeimagecode = Utils.findRequiredViewAsType(source, R.id.tv_changeimagecode, "field 'tv_changeimagecode'", TextView.class);
    // HorizontalItemView comes from the shop library; the three hiv_ fields all need that class at
    // their ids.
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    target.hiv_login_mobile = Utils.findRequiredViewAsType(source, R.id.hiv_login_mobile, "field 'hiv_login_mobile'", HorizontalItemView.class);
    // The photo grid is a ScrollGridView from the common library, not the project's MyGridView.
    target.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
    target.rl_open_bank = Utils.findRequiredViewAsType(source, R.id.rl_open_bank, "field 'rl_open_bank'", RelativeLayout.class);
    target.ll_top_msg_content = Utils.findRequiredViewAsType(source, R.id.ll_top_msg_content, "field 'll_top_msg_content'", LinearLayout.class);
    target.rlUserAggrement = Utils.findRequiredViewAsType(source, R.id.rl_user_aggrement, "field 'rlUserAggrement'", RelativeLayout.class);
    // view_one and view_two are bound as plain View, so any view class at these ids passes the
    // cast.
    target.view_one = Utils.findRequiredViewAsType(source, R.id.view_one, "field 'view_one'", View.class);
    target.view_two = Utils.findRequiredViewAsType(source, R.id.view_two, "field 'view_two'", View.class);
    target.tv_open_bank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tv_open_bank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindNewSettleCardAct target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared; since no listeners were attached, there is nothing else to undo.
    target.tvBottomDesc = null;
    target.iv_right_icon = null;
    target.let_name = null;
    target.let_id_number = null;
    target.let_card_no = null;
    target.let_branch_bank_name = null;
    target.let_interbank_number = null;
    target.cbtnGetGetsmscode = null;
    target.et_open_bank = null;
    target.let_open_phone = null;
    target.let_imagecode = null;
    target.let_smsCode = null;
    target.iv_imagecode = null;
    target.iv_open_zh = null;
    target.cbtnConfirm = null;
    target.let_open_zh = null;
    target.tv_changeimagecode = null;
    target.hiv_account_type = null;
    target.hiv_open_area = null;
    target.cbXy = null;
    target.tvXieyiUser = null;
    target.hiv_login_mobile = null;
    target.sgvIncomeMerchcaIntoPhotos = null;
    target.rl_open_bank = null;
    target.ll_top_msg_content = null;
    target.rlUserAggrement = null;
    target.view_one = null;
    target.view_two = null;
    target.tv_open_bank = null;
  }
}
