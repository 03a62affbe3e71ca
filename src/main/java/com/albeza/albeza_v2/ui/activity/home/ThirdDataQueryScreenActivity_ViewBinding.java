/*
 * Connects the filter screen's seven view fields to views looked up by id, and disconnects them
 * again on unbind.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

public class ThirdDataQueryScreenActivity_ViewBinding implements Unbinder {
  private ThirdDataQueryScreenActivity bindingTarget;

  @UiThread
  public ThirdDataQueryScreenActivity_ViewBinding(ThirdDataQueryScreenActivity target) {
    // With no explicit source view, the window's decor view is searched, so every id must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdDataQueryScreenActivity_ViewBinding(ThirdDataQueryScreenActivity target, View source) {
    bindingTarget = target;
    // Each lookup is required: a missing id, or a view of another class, makes
    // findRequiredViewAsType throw with the field named in the message.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.gv_trading_volume = Utils.findRequiredViewAsType(source, R.id.gv_trading_volume, "field 'gv_trading_volume'", MyGridView.class);
    target.gvDirectlyType = Utils.findRequiredViewAsType(source, R.id.gvDirectlyType, "field 'gvDirectlyType'", MyGridView.class);
    target.ctb_cancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctb_cancel'", CustomButton.class);
    target.ctb_ok = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctb_ok'", CustomButton.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdDataQueryScreenActivity target = bindingTarget;
    // bindingTarget is nulled just below, so a second unbind call reaches this throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    bindingTarget = null;
    // Nulling the fields drops the view references, so the activity no longer holds them after
    // unbind.
    target.scroll_view = null;
    target.et_input = null;
    target.gv_trading_volume = null;
    target.gvDirectlyType = null;
    target.ctb_cancel = null;
    target.ctb_ok = null;
    target.ivBack = null;
  }
}
