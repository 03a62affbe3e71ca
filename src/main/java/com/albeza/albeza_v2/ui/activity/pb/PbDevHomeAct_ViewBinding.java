/*
 * Looks up each required view under a source view, stores it in the matching field of a
 * PbDevHomeAct, and wires the data-scope text, the top image and the select layout to the
 * activity's onViewClicked handler. The three clickable views are also kept in this class's own
 * fields, because unbind nulls the activity's fields before it detaches their listeners. Binding
 * has to happen after the layout is inflated, and unbind may run only once per instance.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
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

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2_ltb.R;

public class PbDevHomeAct_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value is how a second unbind call is detected.
   */
  private PbDevHomeAct target;

  /**
   * Separate references to the clickable views, because unbind clears the activity's fields first
   * and still needs these to remove the listeners.
   */
  private View dataScopeTypeView;
  private View devTopImageView;
  private View selectLayoutView;

  @UiThread
  public PbDevHomeAct_ViewBinding(PbDevHomeAct target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PbDevHomeAct_ViewBinding(final PbDevHomeAct target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description when the id is absent or the view has
    // another type, so a layout change shows up here at bind time rather than later as a null
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvDataScopeType, "field 'tvDataScopeType' and method 'onViewClicked'");
    target.tvDataScopeType = Utils.castView(view, R.id.tvDataScopeType, "field 'tvDataScopeType'", TextView.class);
    dataScopeTypeView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still pending, so
    // a double tap calls onViewClicked once; all three clickable views share that handler, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dev_top_coantainer_tig, "field 'ivDevTopCoantainerTig' and method 'onViewClicked'");
    target.ivDevTopCoantainerTig = Utils.castView(view, R.id.iv_dev_top_coantainer_tig, "field 'ivDevTopCoantainerTig'", ImageView.class);
    devTopImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTnNum = Utils.findRequiredViewAsType(source, R.id.tv_tn_num, "field 'tvTnNum'", TextView.class);
    target.tvBindNum = Utils.findRequiredViewAsType(source, R.id.tv_bind_num, "field 'tvBindNum'", TextView.class);
    target.tvActiveNum = Utils.findRequiredViewAsType(source, R.id.tv_active_num, "field 'tvActiveNum'", TextView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rlTopCountNum, "field 'rlTopCountNum'", RelativeLayout.class);
    // The field and the click listener come from one lookup, as for the two clickable views above.
    view = Utils.findRequiredView(source, R.id.llSelect, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.llSelect, "field 'llSelect'", LinearLayout.class);
    selectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.ivSelectIcon, "field 'ivSelectIcon'", ImageView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
    target.gvShopMenu = Utils.findRequiredViewAsType(source, R.id.gvShopMenu, "field 'gvShopMenu'", ScrollGridView.class);
    target.llMenuDirect = Utils.findRequiredViewAsType(source, R.id.llMenuDirect, "field 'llMenuDirect'", LinearLayout.class);
    target.gvShopMenuDirect = Utils.findRequiredViewAsType(source, R.id.gvShopMenuDirect, "field 'gvShopMenuDirect'", ScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PbDevHomeAct target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDataScopeType = null;
    target.ivDevTopCoantainerTig = null;
    target.tvIncome = null;
    target.tvOrderNum = null;
    target.tvTnNum = null;
    target.tvBindNum = null;
    target.tvActiveNum = null;
    target.rlTopCountNum = null;
    target.llSelect = null;
    target.ivSelectIcon = null;
    target.llMenu = null;
    target.gvShopMenu = null;
    target.llMenuDirect = null;
    target.gvShopMenuDirect = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, from the
    // views.
    dataScopeTypeView.setOnClickListener(null);
    dataScopeTypeView = null;
    devTopImageView.setOnClickListener(null);
    devTopImageView = null;
    selectLayoutView.setOnClickListener(null);
    selectLayoutView = null;
  }
}
