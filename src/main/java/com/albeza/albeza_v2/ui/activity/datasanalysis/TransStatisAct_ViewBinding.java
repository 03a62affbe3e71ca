/*
 * Connects TransStatisAct's annotated view fields to views in its layout and wires the range
 * label's click to onViewClicked. The one-argument constructor searches the activity's decor view,
 * and each lookup fails if the id is missing or the view has the wrong type. unbind nulls the
 * fields and removes the label's click listener; calling it a second time throws.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class TransStatisAct_ViewBinding implements Unbinder {
  private TransStatisAct target;

  /**
   * Held so unbind can remove the click listener after the target's field has been cleared.
   */
  private View transStateView;

  @UiThread
  public TransStatisAct_ViewBinding(TransStatisAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransStatisAct_ViewBinding(final TransStatisAct target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the view must exist and be a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_trans_state, "field 'tvTransState' and method 'onViewClicked'");
    target.tvTransState = Utils.castView(view, R.id.tv_trans_state, "field 'tvTransState'", TextView.class);
    transStateView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.iv_trade_message_click = Utils.findRequiredViewAsType(source, R.id.iv_trade_message_click, "field 'iv_trade_message_click'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransStatisAct target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later line fails.
    this.target = null;

    target.tvTransState = null;
    target.dropDownView = null;
    target.slidingTabLayout = null;
    target.viewpager = null;
    target.iv_trade_message_click = null;

    transStateView.setOnClickListener(null);
    transStateView = null;
  }
}
