/*
 * Connects DevCombinationReceiveSubmitOrderAct's fields to the views of its layout by id, and
 * sends clicks on the address row and the submit button to its onViewClicked through debouncing
 * listeners. Every lookup is required, so the constructor must run after the layout is set or it
 * fails on the first missing view. unbind reverses all of it once and throws if called a second
 * time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevCombinationReceiveSubmitOrderAct_ViewBinding implements Unbinder {
  private DevCombinationReceiveSubmitOrderAct target;

  /**
   * Kept only so unbind can detach the click listener from the address row.
   */
  private View viewLlReplaceAdderss;

  private View viewBtnSubmitPay;

  @UiThread
  public DevCombinationReceiveSubmitOrderAct_ViewBinding(DevCombinationReceiveSubmitOrderAct target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevCombinationReceiveSubmitOrderAct_ViewBinding(final DevCombinationReceiveSubmitOrderAct target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception raised when the id is not
    // found in the layout.
    view = Utils.findRequiredView(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss' and method 'onViewClicked'");
    target.llReplaceAdderss = Utils.castView(view, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    viewLlReplaceAdderss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llGoodsContainer = Utils.findRequiredViewAsType(source, R.id.ll_goods_container, "field 'llGoodsContainer'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_pay, "field 'btnSubmitPay' and method 'onViewClicked'");
    target.btnSubmitPay = Utils.castView(view, R.id.btn_submit_pay, "field 'btnSubmitPay'", Button.class);
    viewBtnSubmitPay = view;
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
    DevCombinationReceiveSubmitOrderAct target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReplaceAdderss = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddress = null;
    target.llGoodsContainer = null;
    target.etRemark = null;
    target.tvTotalPrice = null;
    target.btnSubmitPay = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    viewLlReplaceAdderss.setOnClickListener(null);
    viewLlReplaceAdderss = null;
    viewBtnSubmitPay.setOnClickListener(null);
    viewBtnSubmitPay = null;
  }
}
