/*
 * Binds the order number text, the log list and the empty text of the activity by id, and clears
 * them on unbind. The one-argument constructor searches the window's decor view. Each
 * findRequiredViewAsType call names its field so that a missing or mistyped view fails with a
 * readable message.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class OrderExpressLogActivity_ViewBinding implements Unbinder {
  private OrderExpressLogActivity target;

  @UiThread
  public OrderExpressLogActivity_ViewBinding(OrderExpressLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderExpressLogActivity_ViewBinding(final OrderExpressLogActivity target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.rvExpressLog = Utils.findRequiredViewAsType(source, R.id.rv_express_log, "field 'rvExpressLog'", RecyclerView.class);
    target.tvExpressEmpty = Utils.findRequiredViewAsType(source, R.id.tv_express_empty, "field 'tvExpressEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderExpressLogActivity target = this.target;
    // target is nulled first, so a second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.rvExpressLog = null;
    target.tvExpressEmpty = null;
  }
}
