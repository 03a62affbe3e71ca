/*
 * Connects the views of a MerchantManagerDetailDevInfoAct screen to its fields, and sends clicks
 * on the search icon, clear icon and confirm button to the activity's onViewClicked handler. The
 * two-argument constructor looks up each view by id under a source view and casts it to the
 * field's type. It also keeps the three clickable views in its own fields so that unbind can clear
 * both the activity's fields and those listeners. The one-argument constructor uses the window's
 * decor view as the source, so it only finds views once the content view is in place.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantManagerDetailDevInfoAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MerchantManagerDetailDevInfoAct target;

  /**
   * Held apart from the activity's typed fields so unbind can still detach listeners after those
   * fields are nulled.
   */
  private View ivSearchView;
  private View ivClearView;
  private View btnConfirmView;

  @UiThread
  public MerchantManagerDetailDevInfoAct_ViewBinding(MerchantManagerDetailDevInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantManagerDetailDevInfoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so a repeated call fails at the check above instead of
    // touching views twice.
    this.target = null;

    target.iv_search = null;
    target.et_input = null;
    target.iv_clear = null;
    target.refreshLayout = null;
    target.lsitview = null;
    target.btnConfirmt = null;

    // Removing each listener drops the anonymous class's reference to target, so a view that
    // outlives the screen no longer holds the activity.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }

  @UiThread
  public MerchantManagerDetailDevInfoAct_ViewBinding(final MerchantManagerDetailDevInfoAct target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    // Debouncing ignores rapid repeat taps; all three clickable views share one handler, which
    // must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lsitview = Utils.findRequiredViewAsType(source, R.id.lsitview, "field 'lsitview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirmt' and method 'onViewClicked'");
    target.btnConfirmt = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirmt'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
