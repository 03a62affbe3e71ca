/*
 * Wires the views of ActivateQueryFilterAct from a root view into its fields, and routes every
 * clickable row and button to the activity's single onViewClicked method. The constructor must run
 * after the activity's layout is set, because each lookup is required and fails with an
 * IllegalStateException when the id is missing or the view has another type. For every clickable
 * view, the binding keeps its own reference. unbind nulls the activity's fields first and later
 * still needs those views to remove their listeners. A second call to unbind throws.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ActivateQueryFilterAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value marks the bindings as
   * already released.
   */
  private ActivateQueryFilterAct target;

  /**
   * One kept view per listener set in the constructor; unbind reads these rather than the
   * activity's fields, which it has already nulled by the time it detaches listeners.
   */
  private View viewRlActiveType;

  private View viewRlActiveJhjlType;

  private View viewRlActMachineActivitiesType;

  private View viewRlActiveFirstDbStstus;

  private View viewRlActiveSeconedDbStstus;

  private View viewRlActiveThirdDbStstus;

  private View viewRlActiveFourDbStstus;

  private View viewRlActiveKoukuanStstus;

  private View viewRlBeginTime;

  private View viewRlEndTime;

  private View viewBtnToreset;

  private View viewBtnToquery;

  /**
   * Title-bar filter control; it is the only view outside the form rows and the bottom buttons
   * that gets a listener.
   */
  private View viewTvTofilter;

  @UiThread
  public ActivateQueryFilterAct_ViewBinding(ActivateQueryFilterAct target) {
    // Binds against the window's decor view, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryFilterAct_ViewBinding(final ActivateQueryFilterAct target, View source) {
    this.target = target;

    // Reused for each clickable control: it is looked up untyped first, so the same View can be
    // cast into the activity's field, stored for unbind and given the listener.
    View view;
    // Display and input views bound without listeners: the toolbar, the total label, the grid and
    // the two edit fields are only read or written by the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.gvActiveFrozen = Utils.findRequiredViewAsType(source, R.id.gv_active_frozen, "field 'gvActiveFrozen'", MyGridView.class);
    target.etMerchantNum = Utils.findRequiredViewAsType(source, R.id.et_merchant_num, "field 'etMerchantNum'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // The message names both the field and onViewClicked, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.rl_active_type, "field 'rlActiveType' and method 'onViewClicked'");
    target.rlActiveType = Utils.castView(view, R.id.rl_active_type, "field 'rlActiveType'", RelativeLayout.class);
    viewRlActiveType = view;
    // Every listener here is ButterKnife's debouncing one: after a click on any bound view,
    // further clicks are dropped until its posted re-enable runs on the main thread, so a quick
    // double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onViewClicked can only tell the rows
        // and buttons apart by that view.
        target.onViewClicked(p0);
      }
    });
    // Label and icon inside the row bound just above; they get no listener of their own.
    target.tvActiveType = Utils.findRequiredViewAsType(source, R.id.tv_active_type, "field 'tvActiveType'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    // The next selector row follows the same four steps: look up, cast to RelativeLayout, keep for
    // unbind, attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType' and method 'onViewClicked'");
    target.rlActiveJhjlType = Utils.castView(view, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType'", RelativeLayout.class);
    viewRlActiveJhjlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveJhType = Utils.findRequiredViewAsType(source, R.id.tv_active_jh_type, "field 'tvActiveJhType'", TextView.class);
    target.ivActiveJhType = Utils.findRequiredViewAsType(source, R.id.iv_active_jh_type, "field 'ivActiveJhType'", ImageView.class);
    // The id mixes upper and lower case, and the lookup matches it exactly, so the layout id must
    // keep the same spelling.
    view = Utils.findRequiredView(source, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType' and method 'onViewClicked'");
    target.rlActMachineActivitiesType = Utils.castView(view, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType'", RelativeLayout.class);
    viewRlActMachineActivitiesType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.tv_act_machineActivities_type, "field 'tvActMachineActivitiesType'", TextView.class);
    target.ivActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_act_machineActivities_type, "field 'ivActMachineActivitiesType'", ImageView.class);
    // First of four numbered status rows, each bound like the selector rows and differing only in
    // its ids.
    view = Utils.findRequiredView(source, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus' and method 'onViewClicked'");
    target.rlActiveFirstDbStstus = Utils.castView(view, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus'", RelativeLayout.class);
    viewRlActiveFirstDbStstus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_first_db_ststus, "field 'tvActiveFirstDbStstus'", TextView.class);
    target.ivActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_first_db_ststus, "field 'ivActiveFirstDbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus' and method 'onViewClicked'");
    target.rlActiveSeconedDbStstus = Utils.castView(view, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus'", RelativeLayout.class);
    viewRlActiveSeconedDbStstus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_seconed_db_ststus, "field 'tvActiveSeconedDbStstus'", TextView.class);
    target.ivActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_seconed_db_ststus, "field 'ivActiveSeconedDbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus' and method 'onViewClicked'");
    target.rlActiveThirdDbStstus = Utils.castView(view, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus'", RelativeLayout.class);
    viewRlActiveThirdDbStstus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_third_db_ststus, "field 'tvActiveThirdDbStstus'", TextView.class);
    target.ivActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_third_db_ststus, "field 'ivActiveThirdDbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus' and method 'onViewClicked'");
    target.rlActiveFourDbStstus = Utils.castView(view, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus'", RelativeLayout.class);
    viewRlActiveFourDbStstus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_four_db_ststus, "field 'tvActiveFourDbStstus'", TextView.class);
    target.ivActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_four_db_ststus, "field 'ivActiveFourDbStstus'", ImageView.class);
    // Last status row before the time range; its label and icon are bound right after it, like the
    // others.
    view = Utils.findRequiredView(source, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus' and method 'onViewClicked'");
    target.rlActiveKoukuanStstus = Utils.castView(view, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus'", RelativeLayout.class);
    viewRlActiveKoukuanStstus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveKoukuanStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_koukuan_ststus, "field 'tvActiveKoukuanStstus'", TextView.class);
    target.ivActiveKoukuanbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_koukuanb_ststus, "field 'ivActiveKoukuanbStstus'", ImageView.class);
    // Start and end time rows are separate views, so onViewClicked gets a different view for each
    // and can open the matching picker state.
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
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
    // The reset and query buttons share the onViewClicked entry with the rows, so they too are
    // told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
    target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
    viewBtnToreset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Query button, kept and debounced like reset, so both bottom buttons ignore a second tap in
    // the same burst.
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    viewBtnToquery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title-bar texts bound without listeners; ivBack is typed as a TextView, so the view with
    // that id in the layout must be one, or binding throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    // The only title-bar view with a listener; its clicks go to onViewClicked like the form's.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewTvTofilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bottom container, bound without a listener; nulled like the others on unbind.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local, then clearing the field, makes a second unbind find null and
    // throw before touching any view.
    ActivateQueryFilterAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so the activity no longer points into
    // the view tree after unbind.
    target.toolbar = null;
    target.tvTotalValue = null;
    target.gvActiveFrozen = null;
    target.etMerchantNum = null;
    target.etPhoneNum = null;
    target.rlActiveType = null;
    target.tvActiveType = null;
    target.ivActiveType = null;
    target.rlActiveJhjlType = null;
    target.tvActiveJhType = null;
    target.ivActiveJhType = null;
    target.rlActMachineActivitiesType = null;
    target.tvActMachineActivitiesType = null;
    target.ivActMachineActivitiesType = null;
    target.rlActiveFirstDbStstus = null;
    target.tvActiveFirstDbStstus = null;
    target.ivActiveFirstDbStstus = null;
    target.rlActiveSeconedDbStstus = null;
    target.tvActiveSeconedDbStstus = null;
    target.ivActiveSeconedDbStstus = null;
    target.rlActiveThirdDbStstus = null;
    target.tvActiveThirdDbStstus = null;
    target.ivActiveThirdDbStstus = null;
    target.rlActiveFourDbStstus = null;
    target.tvActiveFourDbStstus = null;
    target.ivActiveFourDbStstus = null;
    target.rlActiveKoukuanStstus = null;
    target.tvActiveKoukuanStstus = null;
    target.ivActiveKoukuanbStstus = null;
    target.rlBeginTime = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlEndTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.ivBack = null;
    target.tvTofilter = null;
    target.rlBottomConfim = null;

    // Each anonymous listener holds the activity, so the listener is removed from the view kept
    // for it, and the kept reference is then dropped.
    viewRlActiveType.setOnClickListener(null);
    viewRlActiveType = null;
    viewRlActiveJhjlType.setOnClickListener(null);
    viewRlActiveJhjlType = null;
    viewRlActMachineActivitiesType.setOnClickListener(null);
    viewRlActMachineActivitiesType = null;
    viewRlActiveFirstDbStstus.setOnClickListener(null);
    viewRlActiveFirstDbStstus = null;
    viewRlActiveSeconedDbStstus.setOnClickListener(null);
    viewRlActiveSeconedDbStstus = null;
    viewRlActiveThirdDbStstus.setOnClickListener(null);
    viewRlActiveThirdDbStstus = null;
    viewRlActiveFourDbStstus.setOnClickListener(null);
    viewRlActiveFourDbStstus = null;
    viewRlActiveKoukuanStstus.setOnClickListener(null);
    viewRlActiveKoukuanStstus = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnToreset.setOnClickListener(null);
    viewBtnToreset = null;
    viewBtnToquery.setOnClickListener(null);
    viewBtnToquery = null;
    viewTvTofilter.setOnClickListener(null);
    viewTvTofilter = null;
  }
}
