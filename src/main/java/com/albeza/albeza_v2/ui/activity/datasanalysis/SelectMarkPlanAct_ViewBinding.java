/*
 * Binds the activity's list, message block, text and submit button by ID. It routes submit clicks
 * to onViewClicked and undoes all of it in unbind.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

public class SelectMarkPlanAct_ViewBinding implements Unbinder {
  private SelectMarkPlanAct target;

  private View viewBtnSubmit;

  @UiThread
  public SelectMarkPlanAct_ViewBinding(SelectMarkPlanAct target) {
    // Looks up IDs from the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMarkPlanAct_ViewBinding(final SelectMarkPlanAct target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ScrollListView.class);
    target.ll_bottom_msg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_msg, "field 'll_bottom_msg'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // findRequiredView throws with this description if the ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onViewClicked.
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
    SelectMarkPlanAct target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.ll_bottom_msg = null;
    target.tv_content = null;
    target.btn_submit = null;

    // Clearing the listener stops the button from keeping a reference to the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
