/*
 * Binds the list, the two total labels and the next button of DevCombinationReceiveAct, sends the
 * button's clicks to onViewClicked, and undoes both on unbind.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevCombinationReceiveAct_ViewBinding implements Unbinder {
  private DevCombinationReceiveAct target;

  /**
   * Kept so unbind can still remove the listener after it has nulled the activity's btnNext.
   */
  private View viewBtnNext;

  @UiThread
  public DevCombinationReceiveAct_ViewBinding(DevCombinationReceiveAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevCombinationReceiveAct_ViewBinding(final DevCombinationReceiveAct target, View source) {
    this.target = target;

    View view;
    target.lvCombinationGoods = Utils.findRequiredViewAsType(source, R.id.lv_combination_goods, "field 'lvCombinationGoods'", ListView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Looked up untyped, so the same view can be cast into btnNext and also get the listener; a
    // missing id throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // ButterKnife's debouncing drops further clicks until its posted re-enable runs on the main
    // thread, so a double tap opens the order screen once.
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
    // Clearing target first makes a second unbind throw before any field is touched.
    DevCombinationReceiveAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCombinationGoods = null;
    target.tvTotalCount = null;
    target.tvTotalPrice = null;
    target.btnNext = null;

    // Removing the listener ends its hold on the activity through the anonymous class; the kept
    // view reference is then dropped.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
