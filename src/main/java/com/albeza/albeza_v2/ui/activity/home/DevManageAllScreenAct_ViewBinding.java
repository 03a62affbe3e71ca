/*
 * Binds the DevManageAllScreenAct layout to its fields by id. Nine views get debouncing click
 * listeners that all call the activity's onViewClicked: the back button, the top select area, the
 * device type row, the activity row, the begin and end time rows, the scan icon beside the serial
 * field, and the reset and confirm buttons. Grids, titles, icons and the serial field are only
 * looked up. Lookups are required and typed, so a missing id or a wrong view type fails when the
 * binding is created. unbind nulls all thirty fields, detaches the nine listeners and may be
 * called only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

/**
 * Holds the activity in target until unbind; the nine view fields below exist only to remove
 * listeners later.
 */
public class DevManageAllScreenAct_ViewBinding implements Unbinder {
  private DevManageAllScreenAct target;

  /**
   * Each of these matches one listener set in the constructor.
   */
  private View viewRlBeginTime;

  private View viewRlEndTime;

  private View viewRlDevActiveContainer;

  private View viewIvBack;

  private View viewRlDevType;

  private View viewBtnConfirm;

  private View viewBtnReset;

  private View viewLlSelect;

  private View viewIvScanSnSelect;

  @UiThread
  public DevManageAllScreenAct_ViewBinding(DevManageAllScreenAct target) {
    // Uses the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevManageAllScreenAct_ViewBinding(final DevManageAllScreenAct target, View source) {
    this.target = target;

    View view;
    // The toolbar is the androidx appcompat type, so the layout must use that class for this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The back control is a TextView here, not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    // The select area in the top bar takes clicks as a whole; its title and icon are bound
    // separately, for display only.
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    // Both grids are MyGridView and get no listener here, so any item clicks must be set up by the
    // activity.
    target.gvFrozen = Utils.findRequiredViewAsType(source, R.id.gv_frozen, "field 'gvFrozen'", MyGridView.class);
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", MyGridView.class);
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    // The type row takes clicks, while its text and arrow icon are plain display fields.
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewRlDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevActivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_title, "field 'tvDevActivesTitle'", TextView.class);
    target.tvDevActivesValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_value, "field 'tvDevActivesValue'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    // The activity row follows the same pattern: title, value and icon for display, and the
    // container for clicks.
    view = Utils.findRequiredView(source, R.id.rl_dev_active_container, "field 'rlDevActiveContainer' and method 'onViewClicked'");
    target.rlDevActiveContainer = Utils.castView(view, R.id.rl_dev_active_container, "field 'rlDevActiveContainer'", RelativeLayout.class);
    viewRlDevActiveContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    // Only the containers of the two time rows take clicks; their text and icon fields are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    // The serial field is an EditText with no listener; the scan icon next to it is the only
    // clickable part of that row.
    target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "field 'ivScanSnSelect' and method 'onViewClicked'");
    target.ivScanSnSelect = Utils.castView(view, R.id.iv_scan_sn_select, "field 'ivScanSnSelect'", ImageView.class);
    viewIvScanSnSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'rlSn'", RelativeLayout.class);
    // Reset and confirm both go to onViewClicked, which receives the clicked view and can tell
    // them apart by its id.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar and the status container are display-only here.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.llDevStatusContainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_status_container, "field 'llDevStatusContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevManageAllScreenAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of running twice.
    this.target = null;

    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.llSelect = null;
    target.tvRightTitle = null;
    target.ivSelectIcon = null;
    target.rlTopCountNum = null;
    target.gvFrozen = null;
    target.gvType = null;
    target.tvDevType = null;
    target.ivDevType = null;
    target.rlDevType = null;
    target.tvDevActivesTitle = null;
    target.tvDevActivesValue = null;
    target.ivActiveType = null;
    target.rlDevActiveContainer = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.rlEndTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.etDevSn = null;
    target.ivScanSnSelect = null;
    target.rlSn = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.llDevStatusContainer = null;

    // Each stored view has its listener removed and its reference dropped, so neither this binding
    // nor the views keep the activity reachable through the listeners.
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewRlDevActiveContainer.setOnClickListener(null);
    viewRlDevActiveContainer = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlDevType.setOnClickListener(null);
    viewRlDevType = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewIvScanSnSelect.setOnClickListener(null);
    viewIvScanSnSelect = null;
  }
}
