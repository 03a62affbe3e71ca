/*
 * Binds the activity's three view fields to views found under a root view, and routes clicks on
 * the close icon and submit button to the activity's onViewClicked. Both listeners are debouncing,
 * so rapid repeated taps are collapsed. unbind reverses all of this and may run only once per
 * binding.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevDispatChingAct_ViewBinding implements Unbinder {
  private DevDispatChingAct target;

  private View closeView;

  private View submitView;

  @UiThread
  public DevDispatChingAct_ViewBinding(DevDispatChingAct target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevDispatChingAct_ViewBinding(final DevDispatChingAct target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source; the description string names the field and method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Keeps the view so unbind can detach its listener after the activity field has been cleared.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view gets no click listener here; its item clicks are set up by the activity.
    target.dcListView = Utils.findRequiredViewAsType(source, R.id.dc_listView, "field 'dcListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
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
    DevDispatChingAct target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops the reference to the activity, even if a later step fails.
    this.target = null;

    target.ivClose = null;
    target.dcListView = null;
    target.btnSubmit = null;

    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
