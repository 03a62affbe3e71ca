/*
 * Binds the views of BalanceAllScreenActivity into its fields and sends clicks on btn_confirm,
 * btn_reset, rl_begin_time, rl_end_time and ll_select to the activity's single onViewClicked. The
 * binding keeps those five views itself so unbind can detach their listeners after nulling the
 * activity's fields. Construction and unbind each run once per activity, on the UI thread.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

public class BalanceAllScreenActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the binding is already undone.
   */
  private BalanceAllScreenActivity target;

  /**
   * Kept only so unbind can remove the listener; ll_select has no activity field at all, so this
   * object holds its only reference.
   */
  private View viewBtnConfirm;

  private View viewBtnReset;

  private View viewRlBeginTime;

  private View viewRlEndTime;

  private View viewLlSelect;

  @UiThread
  public BalanceAllScreenActivity_ViewBinding(BalanceAllScreenActivity target) {
    // The decor-view root needs the content view set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceAllScreenActivity_ViewBinding(final BalanceAllScreenActivity target, View source) {
    this.target = target;

    View view;
    // beginTimeTv and endTimeTv are the text views, while rl_begin_time and rl_end_time are the
    // clickable rows around them.
    target.beginTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'beginTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    viewBtnConfirm = view;
    // The debouncing listener ignores taps that come before the previous one is handled, so
    // btn_confirm can't fire twice from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btn_reset' and method 'onViewClicked'");
    target.btn_reset = Utils.castView(view, R.id.btn_reset, "field 'btn_reset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'endTimeTv'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // ivBack is cast as a TextView, so an ImageView at this id would fail the bind.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rl_begin_time' and method 'onViewClicked'");
    target.rl_begin_time = Utils.castView(view, R.id.rl_begin_time, "field 'rl_begin_time'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rl_end_time' and method 'onViewClicked'");
    target.rl_end_time = Utils.castView(view, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid is cast to the project's MyGridView; any other view class at this id fails the
    // bind.
    target.gv_type_transType = Utils.findRequiredViewAsType(source, R.id.gv_type_transType, "field 'gv_type_transType'", MyGridView.class);
    // This lookup has no field to fill, only the method, so the click handler is its only use.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    viewLlSelect = view;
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
    BalanceAllScreenActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nine fields are cleared, one fewer than the clickable views plus plain ones, because
    // ll_select never had a field.
    target.beginTimeTv = null;
    target.btn_confirm = null;
    target.btn_reset = null;
    target.endTimeTv = null;
    target.scroll_view = null;
    target.ivBack = null;
    target.rl_begin_time = null;
    target.rl_end_time = null;
    target.gv_type_transType = null;

    // Each listener is removed through the saved view, since the activity fields above are already
    // null.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}
