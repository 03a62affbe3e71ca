/*
 * Attaches a PurchaseOrderScreenAct to its layout. The two-argument constructor finds each
 * required view under the given root and writes it into the matching activity field. Six of these
 * views (back, confirm, reset, the begin-time row, the end-time row and the select row) get a
 * debounced listener that calls the single onViewClicked, so that method must tell them apart by
 * id. unbind reverses everything, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view._tab.CommonTabLayout;

public class PurchaseOrderScreenAct_ViewBinding implements Unbinder {
  private PurchaseOrderScreenAct target;

  /**
   * These six references exist only so unbind can reach the clicked views again and remove their
   * listeners after the activity fields have been nulled.
   */
  private View viewBtnConfirm;

  private View viewBtnReset;

  private View viewRlBeginTime;

  private View viewRlEndTime;

  private View viewIvBack;

  private View viewLlSelect;

  @UiThread
  public PurchaseOrderScreenAct_ViewBinding(PurchaseOrderScreenAct target) {
    // The decor view as search root covers the whole window, so the activity's layout must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderScreenAct_ViewBinding(final PurchaseOrderScreenAct target, View source) {
    // A non-null target marks the binding as live. unbind nulls it, which is how a second call is
    // detected.
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The back view is cast to TextView. If iv_back in the layout is another class, the cast fails
    // and construction throws.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // The debouncing listener passes one click and then drops any further click on a debounced
    // view until the main thread has handled the first. A double tap therefore calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    // Confirm and reset share the same handler as the back view. The view argument passed through
    // is the clicked view, which is how the handler tells them apart.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.gvJjmc = Utils.findRequiredViewAsType(source, R.id.gv_jjmc, "field 'gvJjmc'", MyGridView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.llDevState = Utils.findRequiredViewAsType(source, R.id.ll_dev_state, "field 'llDevState'", LinearLayout.class);
    target.etPurchaseorderNo = Utils.findRequiredViewAsType(source, R.id.et_purchaseorder_no, "field 'etPurchaseorderNo'", EditText.class);
    // The begin-time and end-time rows take the clicks. The text and icon views bound after each
    // row get no listener.
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    target.gvPurchaseorderPaymode = Utils.findRequiredViewAsType(source, R.id.gv_purchaseorder_paymode, "field 'gvPurchaseorderPaymode'", MyGridView.class);
    // ll_select is the last clickable view. Everything bound after it is only looked up, with no
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is nulled. This lets the method clear the
    // activity while refusing a repeat call: the first call leaves this.target null, so a second
    // one reaches the throw.
    PurchaseOrderScreenAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of the fields in the activity fails with a
    // NullPointerException instead of reaching views of a finished layout.
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.btnConfirm = null;
    target.btnReset = null;
    target.rlBottomConfim = null;
    target.gvJjmc = null;
    target.tabLayout = null;
    target.llDevState = null;
    target.etPurchaseorderNo = null;
    target.rlBeginTime = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlEndTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.gvPurchaseorderPaymode = null;
    target.llSelect = null;
    target.ivSelectIcon = null;
    target.rlTopCountNum = null;
    target.tvTotalValue = null;

    // Each listener is removed through the private copy, because the activity's fields are already
    // null. The copy is then cleared so this binding holds no views.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}
