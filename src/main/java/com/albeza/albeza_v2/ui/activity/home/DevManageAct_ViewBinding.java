/*
 * Attaches DevManageAct's layout views to its fields by id and wires five of them to the
 * activity's onViewClicked through debouncing listeners: the all-devices row, the activation row
 * and three status rows. Display views such as the counters, the menu grid and the scroll view are
 * only looked up and cast. The binding holds the activity in target until unbind, which nulls
 * every field and detaches the five listeners; calling unbind twice throws. Each lookup is
 * required, so a missing id or a view of another type fails at bind time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view.ScrollGridView;

public class DevManageAct_ViewBinding implements Unbinder {
  private DevManageAct target;

  /**
   * These five references exist only so unbind can remove the listeners set in the constructor;
   * the activity has no access to them.
   */
  private View viewLlDevAllContainer;

  private View viewRlDevUnderassContainer;

  private View viewRlDevOverassContainer;

  private View viewRlDevBeactivesContainer;

  private View viewRlDevActivation;

  @UiThread
  public DevManageAct_ViewBinding(DevManageAct target) {
    // Falls back to the decor view as root, so it must be called after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevManageAct_ViewBinding(final DevManageAct target, View source) {
    this.target = target;

    View view;
    // iv_back is cast to TextView, so the layout must declare that id as a TextView or a subclass
    // of it.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.devDjhValue = Utils.findRequiredViewAsType(source, R.id.dev_djh_value, "field 'devDjhValue'", TextView.class);
    target.llDevTopCoantainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_top_coantainer, "field 'llDevTopCoantainer'", LinearLayout.class);
    // Clickable views go through findRequiredView and then castView, which keeps the untyped view
    // for the listener and its later removal.
    view = Utils.findRequiredView(source, R.id.ll_dev_all_container, "field 'llDevAllContainer' and method 'onViewClicked'");
    target.llDevAllContainer = Utils.castView(view, R.id.ll_dev_all_container, "field 'llDevAllContainer'", LinearLayout.class);
    viewLlDevAllContainer = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevallTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_devall_total_value, "field 'tvDevallTotalValue'", TextView.class);
    target.gvDevMenu = Utils.findRequiredViewAsType(source, R.id.gv_dev_menu, "field 'gvDevMenu'", ScrollGridView.class);
    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollViewLayout'", ScrollView.class);
    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.llMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_menu_container, "field 'llMenuContainer'", LinearLayout.class);
    target.devDbkhzNumber = Utils.findRequiredViewAsType(source, R.id.dev_dbkhz_number, "field 'devDbkhzNumber'", TextView.class);
    target.devKhjeNumber = Utils.findRequiredViewAsType(source, R.id.dev_khje_number, "field 'devKhjeNumber'", TextView.class);
    // The activation row is bound between the counters and the status rows, and its field keeps
    // the underscore spelling used in the activity.
    view = Utils.findRequiredView(source, R.id.rl_dev_activation, "field 'rl_dev_activation' and method 'onViewClicked'");
    target.rl_dev_activation = Utils.castView(view, R.id.rl_dev_activation, "field 'rl_dev_activation'", RelativeLayout.class);
    viewRlDevActivation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dev_activation_number = Utils.findRequiredViewAsType(source, R.id.dev_activation_number, "field 'dev_activation_number'", TextView.class);
    // The under, over and beactives rows share one handler, which receives the clicked view and so
    // can tell them apart.
    view = Utils.findRequiredView(source, R.id.rl_dev_underass_container, "field 'rlDevUnderassContainer' and method 'onViewClicked'");
    target.rlDevUnderassContainer = Utils.castView(view, R.id.rl_dev_underass_container, "field 'rlDevUnderassContainer'", RelativeLayout.class);
    viewRlDevUnderassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_overass_container, "field 'rlDevOverassContainer' and method 'onViewClicked'");
    target.rlDevOverassContainer = Utils.castView(view, R.id.rl_dev_overass_container, "field 'rlDevOverassContainer'", RelativeLayout.class);
    viewRlDevOverassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_beactives_container, "field 'rlDevBeactivesContainer' and method 'onViewClicked'");
    target.rlDevBeactivesContainer = Utils.castView(view, R.id.rl_dev_beactives_container, "field 'rlDevBeactivesContainer'", RelativeLayout.class);
    viewRlDevBeactivesContainer = view;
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
    DevManageAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.ivBack = null;
    target.devDjhValue = null;
    target.llDevTopCoantainer = null;
    target.llDevAllContainer = null;
    target.tvDevallTotalValue = null;
    target.gvDevMenu = null;
    target.scrollViewLayout = null;
    target.tvMenuTitle = null;
    target.llMenuContainer = null;
    target.devDbkhzNumber = null;
    target.devKhjeNumber = null;
    target.rl_dev_activation = null;
    target.dev_activation_number = null;
    target.rlDevUnderassContainer = null;
    target.rlDevOverassContainer = null;
    target.rlDevBeactivesContainer = null;

    // Listeners are removed in a different order from binding; each view is detached on its own,
    // so the order does not matter.
    viewLlDevAllContainer.setOnClickListener(null);
    viewLlDevAllContainer = null;
    viewRlDevUnderassContainer.setOnClickListener(null);
    viewRlDevUnderassContainer = null;
    viewRlDevOverassContainer.setOnClickListener(null);
    viewRlDevOverassContainer = null;
    viewRlDevBeactivesContainer.setOnClickListener(null);
    viewRlDevBeactivesContainer = null;
    viewRlDevActivation.setOnClickListener(null);
    viewRlDevActivation = null;
  }
}
