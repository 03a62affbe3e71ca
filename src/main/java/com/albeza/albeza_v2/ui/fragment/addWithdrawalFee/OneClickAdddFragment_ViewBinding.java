/*
 * Connects the views of an OneClickAdddFragment's layout to that fragment's fields and sends taps
 * on some of those views to its onViewClicked method, then undoes those links. The constructor
 * looks up each view by resource id under the given root, checks its type, stores it on the target
 * and, for views that take clicks, also keeps its own reference so the listener can be removed
 * later. unbind reverses all of this and clears the target. It must come after construction and
 * may run only once, since the target reference doubles as the "still bound" marker.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.view.View;
import android.widget.Button;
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

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

/**
 * Implementing Unbinder lets whoever created this binding release the fragment's views through a
 * single unbind call.
 */
public class OneClickAdddFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which sets it to null; a null value means
   * the bindings were already cleared.
   */
  private OneClickAdddFragment target;

  /**
   * These view fields exist only so unbind can remove each click listener, because the target's
   * own fields are nulled before the listeners are cleared.
   */
  private View viewTvDevname;

  private View viewTvLimit;

  private View viewTvChoosemerchant;

  private View viewTvTradetype;

  private View viewEtWithdrawalFeeValue;

  private View viewRlTradeCardType;

  private View viewRlChooseBrand;

  private View viewBtnConfirmTonextSingle;

  private View viewLlWithdrawalFee;

  private View viewTvPaymethodName;

  private View viewTvMerchantDetail;

  private View viewIvArrow;

  /**
   * ll_select_merchant_arrow has no field on the target, so this is the binding's only reference
   * to it.
   */
  private View viewLlSelectMerchantArrow;

  @UiThread
  public OneClickAdddFragment_ViewBinding(final OneClickAdddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source; the description string only serves
    // to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_devname, "field 'tv_devname' and method 'onViewClicked'");
    // castView checks the view against TextView.class, so a layout element of another type fails
    // here with the field named, not later with a bare ClassCastException.
    target.tv_devname = Utils.castView(view, R.id.tv_devname, "field 'tv_devname'", TextView.class);
    viewTvDevname = view;
    // DebouncingOnClickListener drops a tap that arrives before clicks are re-enabled on the next
    // main-thread pass, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls this same method with itself, so onViewClicked has to tell the
        // views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_limit, "field 'tv_limit' and method 'onViewClicked'");
    target.tv_limit = Utils.castView(view, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    viewTvLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choosemerchant, "field 'tv_choosemerchant' and method 'onViewClicked'");
    target.tv_choosemerchant = Utils.castView(view, R.id.tv_choosemerchant, "field 'tv_choosemerchant'", TextView.class);
    viewTvChoosemerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tradetype, "field 'tv_tradetype' and method 'onViewClicked'");
    target.tv_tradetype = Utils.castView(view, R.id.tv_tradetype, "field 'tv_tradetype'", TextView.class);
    viewTvTradetype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fee input also gets a click listener, so onViewClicked receives taps on
    // et_withdrawal_fee_value as well as on the buttons and rows.
    view = Utils.findRequiredView(source, R.id.et_withdrawal_fee_value, "field 'et_withdrawal_fee_value' and method 'onViewClicked'");
    target.et_withdrawal_fee_value = Utils.castView(view, R.id.et_withdrawal_fee_value, "field 'et_withdrawal_fee_value'", EditText.class);
    viewEtWithdrawalFeeValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which does the lookup and type check
    // in one step; no extra reference is kept because there is no listener to remove.
    target.ll_withdrawal_fee_unit = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal_fee_unit, "field 'll_withdrawal_fee_unit'", LinearLayout.class);
    target.tv_withdrawal_fee_unit = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_fee_unit, "field 'tv_withdrawal_fee_unit'", TextView.class);
    target.iv_withdrawal_fee_unit_arrow = Utils.findRequiredViewAsType(source, R.id.iv_withdrawal_fee_unit_arrow, "field 'iv_withdrawal_fee_unit_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_tonext_single, "field 'btn_confirm_tonext_single' and method 'onViewClicked'");
    target.btn_confirm_tonext_single = Utils.castView(view, R.id.btn_confirm_tonext_single, "field 'btn_confirm_tonext_single'", Button.class);
    viewBtnConfirmTonextSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_tradetype = Utils.findRequiredViewAsType(source, R.id.rl_tradetype, "field 'rl_tradetype'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_withdrawal_fee, "field 'll_withdrawal_fee' and method 'onViewClicked'");
    // The check here is against RelativeLayout, so the layout's ll_withdrawal_fee element must be
    // a RelativeLayout or a subclass of it, or binding stops at this line.
    target.ll_withdrawal_fee = Utils.castView(view, R.id.ll_withdrawal_fee, "field 'll_withdrawal_fee'", RelativeLayout.class);
    viewLlWithdrawalFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_widthdrawlfee_input = Utils.findRequiredViewAsType(source, R.id.rl_widthdrawlfee_input, "field 'rl_widthdrawlfee_input'", RelativeLayout.class);
    target.ll_box = Utils.findRequiredViewAsType(source, R.id.ll_box, "field 'll_box'", LinearLayout.class);
    target.ll_merchant_box = Utils.findRequiredViewAsType(source, R.id.ll_merchant_box, "field 'll_merchant_box'", LinearLayout.class);
    target.tv_merchant_nums = Utils.findRequiredViewAsType(source, R.id.tv_merchant_nums, "field 'tv_merchant_nums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_merchant_detail, "field 'tv_merchant_detail' and method 'onViewClicked'");
    target.tv_merchant_detail = Utils.castView(view, R.id.tv_merchant_detail, "field 'tv_merchant_detail'", TextView.class);
    viewTvMerchantDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow' and method 'onViewClicked'");
    target.iv_arrow = Utils.castView(view, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    viewIvArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_merchant = Utils.findRequiredViewAsType(source, R.id.rl_merchant, "field 'rl_merchant'", RelativeLayout.class);
    target.ll_withdrawal_box = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal_box, "field 'll_withdrawal_box'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_trade_card_type, "field 'rl_trade_card_type' and method 'onViewClicked'");
    target.rl_trade_card_type = Utils.castView(view, R.id.rl_trade_card_type, "field 'rl_trade_card_type'", RelativeLayout.class);
    viewRlTradeCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_trade_card_type = Utils.findRequiredViewAsType(source, R.id.tv_trade_card_type, "field 'tv_trade_card_type'", TextView.class);
    target.iv_arrow_card_type = Utils.findRequiredViewAsType(source, R.id.iv_arrow_card_type, "field 'iv_arrow_card_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_brand, "field 'rl_choose_brand' and method 'onViewClicked'");
    target.rl_choose_brand = Utils.castView(view, R.id.rl_choose_brand, "field 'rl_choose_brand'", RelativeLayout.class);
    viewRlChooseBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_choose_brand = Utils.findRequiredViewAsType(source, R.id.tv_choose_brand, "field 'tv_choose_brand'", TextView.class);
    target.ll_paymethod_box = Utils.findRequiredViewAsType(source, R.id.ll_paymethod_box, "field 'll_paymethod_box'", LinearLayout.class);
    target.rl_paymethod = Utils.findRequiredViewAsType(source, R.id.rl_paymethod, "field 'rl_paymethod'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_paymethod_name, "field 'tv_paymethod_name' and method 'onViewClicked'");
    target.tv_paymethod_name = Utils.castView(view, R.id.tv_paymethod_name, "field 'tv_paymethod_name'", TextView.class);
    viewTvPaymethodName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list views come from shared library classes and are checked against those exact types in
    // the same way.
    target.scro_listview = Utils.findRequiredViewAsType(source, R.id.scro_listview, "field 'scro_listview'", ScrollListView.class);
    target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lvRecord, "field 'lvRecord'", CommonLinerRecyclerView.class);
    target.tv_remark_msg = Utils.findRequiredViewAsType(source, R.id.tv_remark_msg, "field 'tv_remark_msg'", TextView.class);
    // This view is only wired for clicks and is never stored on the target, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_select_merchant_arrow, "method 'onViewClicked'");
    viewLlSelectMerchantArrow = view;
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
    // The field is read into a local first because it is cleared immediately afterwards, while the
    // rest of the method still needs the fragment.
    OneClickAdddFragment target = this.target;
    // A second unbind, or an unbind after the target was already cleared, ends here with an
    // exception instead of touching views that have been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else means any later call is caught by the check above.
    this.target = null;

    // After these assignments the fragment holds none of its views, so code that reads these
    // fields after unbind gets null.
    target.tv_devname = null;
    target.tv_limit = null;
    target.tv_choosemerchant = null;
    target.tv_tradetype = null;
    target.et_withdrawal_fee_value = null;
    target.ll_withdrawal_fee_unit = null;
    target.tv_withdrawal_fee_unit = null;
    target.iv_withdrawal_fee_unit_arrow = null;
    target.btn_confirm_tonext_single = null;
    target.rl_tradetype = null;
    target.ll_withdrawal_fee = null;
    target.rl_widthdrawlfee_input = null;
    target.ll_box = null;
    target.ll_merchant_box = null;
    target.tv_merchant_nums = null;
    target.tv_merchant_detail = null;
    target.iv_arrow = null;
    target.rl_merchant = null;
    target.ll_withdrawal_box = null;
    target.rl_trade_card_type = null;
    target.tv_trade_card_type = null;
    target.iv_arrow_card_type = null;
    target.rl_choose_brand = null;
    target.tv_choose_brand = null;
    target.ll_paymethod_box = null;
    target.rl_paymethod = null;
    target.tv_paymethod_name = null;
    target.scro_listview = null;
    target.lvRecord = null;
    target.tv_remark_msg = null;

    // Removing each listener is needed because every anonymous listener captures target; without
    // this the views would keep the fragment reachable. The binding's own reference is then
    // dropped as well.
    viewTvDevname.setOnClickListener(null);
    viewTvDevname = null;
    viewTvLimit.setOnClickListener(null);
    viewTvLimit = null;
    viewTvChoosemerchant.setOnClickListener(null);
    viewTvChoosemerchant = null;
    viewTvTradetype.setOnClickListener(null);
    viewTvTradetype = null;
    viewEtWithdrawalFeeValue.setOnClickListener(null);
    viewEtWithdrawalFeeValue = null;
    viewBtnConfirmTonextSingle.setOnClickListener(null);
    viewBtnConfirmTonextSingle = null;
    viewLlWithdrawalFee.setOnClickListener(null);
    viewLlWithdrawalFee = null;
    viewTvMerchantDetail.setOnClickListener(null);
    viewTvMerchantDetail = null;
    viewIvArrow.setOnClickListener(null);
    viewIvArrow = null;
    viewRlTradeCardType.setOnClickListener(null);
    viewRlTradeCardType = null;
    viewRlChooseBrand.setOnClickListener(null);
    viewRlChooseBrand = null;
    viewTvPaymethodName.setOnClickListener(null);
    viewTvPaymethodName = null;
    // This is the only place where the listener on ll_select_merchant_arrow is removed, because
    // the target has no field for it.
    viewLlSelectMerchantArrow.setOnClickListener(null);
    viewLlSelectMerchantArrow = null;
  }
}
