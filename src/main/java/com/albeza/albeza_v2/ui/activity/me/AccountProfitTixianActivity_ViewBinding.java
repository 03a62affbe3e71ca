/*
 * Binds the views of AccountProfitTixianActivity into its fields and routes clicks from five of
 * them (btnTx, ivCloseMoney, rlTixianBack, tvPreAdjustedAmountValue, tvTixianAll) to the
 * activity's single onViewClicked, which receives the clicked view. The binding keeps its own
 * references to those five views, so unbind can still detach their listeners after it has nulled
 * the activity's fields. A binding is made once per activity and unbound once.
 */
package com.albeza.albeza_v2.ui.activity.me;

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

public class AccountProfitTixianActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private AccountProfitTixianActivity target;

  /**
   * Each of these five holds the view whose click listener unbind must remove; the activity's
   * fields can't be used for this because unbind has already nulled them.
   */
  private View viewBtnTx;

  private View viewRlTixianBack;

  private View viewIvCloseMoney;

  private View viewTvTixianAll;

  private View viewTvPreAdjustedAmountValue;

  @UiThread
  public AccountProfitTixianActivity_ViewBinding(AccountProfitTixianActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountProfitTixianActivity_ViewBinding(final AccountProfitTixianActivity target, View source) {
    this.target = target;

    View view;
    // Fetches the view untyped first so the same reference can be cast into the field, kept for
    // unbind, and given a listener; the message string is the text ButterKnife shows if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
    target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
    viewBtnTx = view;
    // The debouncing listener drops extra taps that arrive before the first one has been handled,
    // so a double tap on btnTx gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step; a missing id or a view of
    // another class throws while binding, not later.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // ivBack is bound as a TextView despite its name, so the layout element with this id must be a
    // TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.ivBankName = Utils.findRequiredViewAsType(source, R.id.iv_bank_name, "field 'ivBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_money, "field 'ivCloseMoney' and method 'onViewClicked'");
    target.ivCloseMoney = Utils.castView(view, R.id.iv_close_money, "field 'ivCloseMoney'", ImageView.class);
    viewIvCloseMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProfitMoney = Utils.findRequiredViewAsType(source, R.id.iv_profit_money, "field 'ivProfitMoney'", ImageView.class);
    // Both containers are bound only as fields; any showing or hiding of them is left to the
    // activity.
    target.rlAccountBalanceContainer = Utils.findRequiredViewAsType(source, R.id.rl_accountBalance_container, "field 'rlAccountBalanceContainer'", RelativeLayout.class);
    target.rlPreAdjustedAmountContainer = Utils.findRequiredViewAsType(source, R.id.rl_preAdjustedAmount_container, "field 'rlPreAdjustedAmountContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_tixian_back, "field 'rlTixianBack' and method 'onViewClicked'");
    target.rlTixianBack = Utils.castView(view, R.id.rl_tixian_back, "field 'rlTixianBack'", RelativeLayout.class);
    viewRlTixianBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccountBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_accountBalance_value, "field 'tvAccountBalanceValue'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvKeTixian = Utils.findRequiredViewAsType(source, R.id.tv_ke_tixian, "field 'tvKeTixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preAdjustedAmount_value, "field 'tvPreAdjustedAmountValue' and method 'onViewClicked'");
    target.tvPreAdjustedAmountValue = Utils.castView(view, R.id.tv_preAdjustedAmount_value, "field 'tvPreAdjustedAmountValue'", TextView.class);
    viewTvPreAdjustedAmountValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian_all, "field 'tvTixianAll' and method 'onViewClicked'");
    target.tvTixianAll = Utils.castView(view, R.id.tv_tixian_all, "field 'tvTixianAll'", TextView.class);
    viewTvTixianAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so any override must call through to clear these fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountProfitTixianActivity target = this.target;
    // Unbinding twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from being used through stale view references once
    // the views are gone.
    target.btnTx = null;
    target.etMoney = null;
    target.ivBack = null;
    target.ivBankIcon = null;
    target.ivBankName = null;
    target.ivCloseMoney = null;
    target.ivProfitMoney = null;
    target.rlAccountBalanceContainer = null;
    target.rlPreAdjustedAmountContainer = null;
    target.rlTixianBack = null;
    target.toolbar = null;
    target.tvAccountBalanceValue = null;
    target.tvBalance = null;
    target.tvBankUserName = null;
    target.tvHint = null;
    target.tvKeTixian = null;
    target.tvPreAdjustedAmountValue = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.tvTitle = null;
    target.tvTixianAll = null;

    // Removing each listener drops the anonymous class that refers to target, so the views no
    // longer keep the activity reachable.
    viewBtnTx.setOnClickListener(null);
    viewBtnTx = null;
    viewRlTixianBack.setOnClickListener(null);
    viewRlTixianBack = null;
    viewIvCloseMoney.setOnClickListener(null);
    viewIvCloseMoney = null;
    viewTvTixianAll.setOnClickListener(null);
    viewTvTixianAll = null;
    viewTvPreAdjustedAmountValue.setOnClickListener(null);
    viewTvPreAdjustedAmountValue = null;
  }
}
