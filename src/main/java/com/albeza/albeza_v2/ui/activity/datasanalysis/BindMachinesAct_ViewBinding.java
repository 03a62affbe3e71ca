/*
 * Looks up the views of the BindMachinesAct layout, stores them in the activity's fields, and
 * wires three of them to debounced click handlers; unbind undoes both. The constructor must run on
 * the UI thread after the layout is set, because each required lookup throws when its id is
 * missing under the source view. The three clickable views are also kept in this object so that
 * unbind can detach their listeners. unbind may run only once, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

public class BindMachinesAct_ViewBinding implements Unbinder {
  private BindMachinesAct target;

  /**
   * Kept only so that unbind can clear the click listener, because the activity's own btn_toBind
   * field is nulled separately.
   */
  private View viewBtnToBind;

  private View viewIvSnScan;

  private View viewIvMpScan;

  @UiThread
  public BindMachinesAct_ViewBinding(BindMachinesAct target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMachinesAct_ViewBinding(final BindMachinesAct target, View source) {
    this.target = target;

    target.et_dev_no_value = Utils.findRequiredViewAsType(source, R.id.et_dev_no_value, "field 'et_dev_no_value'", EditText.class);
    target.tv_dev_name_value = Utils.findRequiredViewAsType(source, R.id.tv_dev_name_value, "field 'tv_dev_name_value'", TextView.class);
    target.tv_merchant_name_value = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name_value, "field 'tv_merchant_name_value'", TextView.class);
    target.tv_merchant_no_value = Utils.findRequiredViewAsType(source, R.id.tv_merchant_no_value, "field 'tv_merchant_no_value'", TextView.class);
    target.ll_sn = Utils.findRequiredViewAsType(source, R.id.ll_sn, "field 'll_sn'", LinearLayout.class);
    // Found as a plain View first because the same reference is cast into the field and also given
    // the listener below.
    View view = Utils.findRequiredView(source, R.id.btn_toBind, "field 'btn_toBind' and method 'onViewClicked'");
    target.btn_toBind = Utils.castView(view, R.id.btn_toBind, "field 'btn_toBind'", Button.class);
    viewBtnToBind = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled. It forwards the clicked view to onViewClicked, which all three views
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView_dev = Utils.findRequiredViewAsType(source, R.id.listView_dev, "field 'listView_dev'", ScrollListView.class);
    // Reuses the local view variable for the next clickable view, since the previous one is
    // already saved in viewBtnToBind.
    view = Utils.findRequiredView(source, R.id.iv_sn_scan, "field 'iv_sn_scan' and method 'onViewClicked'");
    target.iv_sn_scan = Utils.castView(view, R.id.iv_sn_scan, "field 'iv_sn_scan'", ImageView.class);
    viewIvSnScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mp_scan, "field 'iv_mp_scan' and method 'onViewClicked'");
    target.iv_mp_scan = Utils.castView(view, R.id.iv_mp_scan, "field 'iv_mp_scan'", ImageView.class);
    viewIvMpScan = view;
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
    BindMachinesAct target = this.target;
    // Clearing target first makes a second unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_dev_no_value = null;
    target.tv_dev_name_value = null;
    target.tv_merchant_name_value = null;
    target.tv_merchant_no_value = null;
    target.ll_sn = null;
    target.btn_toBind = null;
    target.listView_dev = null;
    target.iv_sn_scan = null;
    target.iv_mp_scan = null;

    // The listeners capture target, so detaching them means these views no longer reach the
    // activity through them.
    viewBtnToBind.setOnClickListener(null);
    viewBtnToBind = null;
    viewIvSnScan.setOnClickListener(null);
    viewIvSnScan = null;
    viewIvMpScan.setOnClickListener(null);
    viewIvMpScan = null;
  }
}
