/*
 * Assigns the merchant-provide activity's view fields from its layout by id, and attaches click
 * listeners to three views that all call the activity's onViewClicked with the clicked view.
 * Required lookups throw if an id is missing or if the found view is not the expected type. The
 * views that carry listeners are also kept in this binding so unbind can detach them. unbind nulls
 * every field and the kept views, and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.addWithdrawalFee;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddWithdrawalFeeMerchantProvideAct_ViewBinding implements Unbinder {
  private AddWithdrawalFeeMerchantProvideAct target;

  /**
   * Views that hold click listeners are stored here, apart from the target's fields, so unbind can
   * remove those listeners.
   */
  private View todetailDialogView;

  private View allDevactivesCheckView;

  private View selectView;

  @UiThread
  public AddWithdrawalFeeMerchantProvideAct_ViewBinding(AddWithdrawalFeeMerchantProvideAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWithdrawalFeeMerchantProvideAct_ViewBinding(final AddWithdrawalFeeMerchantProvideAct target,
                                                        View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_search_box = Utils.findRequiredViewAsType(source, R.id.rl_search_box, "field 'rl_search_box'", RelativeLayout.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports every
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.tv_todetail_dialog, "field 'tv_todetail_dialog' and method 'onViewClicked'");
    target.tv_todetail_dialog = Utils.castView(view, R.id.tv_todetail_dialog, "field 'tv_todetail_dialog'", TextView.class);
    todetailDialogView = view;
    // Debounced, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check box gets a click listener, so onViewClicked runs on each tap.
    view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cb_all_devactives_check' and method 'onViewClicked'");
    target.cb_all_devactives_check = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cb_all_devactives_check'", CheckBox.class);
    allDevactivesCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_checkall = Utils.findRequiredViewAsType(source, R.id.tv_checkall, "field 'tv_checkall'", TextView.class);
    target.tv_has_value = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tv_has_value'", TextView.class);
    target.btn_confirm_tonext = Utils.findRequiredViewAsType(source, R.id.btn_confirm_tonext, "field 'btn_confirm_tonext'", Button.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    // ll_select is looked up only for its click listener; no field on the target receives this
    // view.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    selectView = view;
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
    AddWithdrawalFeeMerchantProvideAct target = this.target;
    // Nulling target first makes any later call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etInput = null;
    target.ivClearChacha = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.rl_search_box = null;
    target.tv_todetail_dialog = null;
    target.cb_all_devactives_check = null;
    target.tv_checkall = null;
    target.tv_has_value = null;
    target.btn_confirm_tonext = null;
    target.dropDownView = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    todetailDialogView.setOnClickListener(null);
    todetailDialogView = null;
    allDevactivesCheckView.setOnClickListener(null);
    allDevactivesCheckView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
