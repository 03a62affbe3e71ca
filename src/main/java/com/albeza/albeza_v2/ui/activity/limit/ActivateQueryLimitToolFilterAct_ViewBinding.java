/*
 * Wires the tool filter screen's views to the activity. The constructor finds each required view
 * by id and stores it in the activity's fields. It hooks the seven clickable ones to onViewClicked
 * through debounced listeners, and binds etSn without a listener. unbind clears the activity's
 * fields first, then detaches and drops each stored listener. The one-argument constructor
 * searches from the window's decor view, so it must run after the content view is in place.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class ActivateQueryLimitToolFilterAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind call throw.
   */
  private ActivateQueryLimitToolFilterAct target;

  private View viewTvDevType;

  private View viewTvStandardStatus;

  private View viewTvRewardStatus;

  private View viewTvBeginTime;

  private View viewTvEndTime;

  private View viewBtnReset;

  private View viewBtnToquery;

  @UiThread
  public ActivateQueryLimitToolFilterAct_ViewBinding(ActivateQueryLimitToolFilterAct target) {
    // The decor view roots the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryLimitToolFilterAct_ViewBinding(final ActivateQueryLimitToolFilterAct target, View source) {
    this.target = target;

    View view;
    // The lookup fails at once if the id is absent or the view is of another class. The
    // description string names the field in that error.
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    // Find and cast are separate steps so the raw View can also be kept for detaching its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.tv_dev_type, "field 'tvDevType' and method 'onViewClicked'");
    target.tvDevType = Utils.castView(view, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    viewTvDevType = view;
    // The debouncing listener drops a click that follows another in quick succession, so a double
    // tap cannot open two dialogs or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, which dispatches on the view id.
        target.onViewClicked(p0);
      }
    });
    // The SN box takes typed input and has no click handler, so it has no private view field and
    // unbind only nulls it.
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'etSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_standard_status, "field 'tvStandardStatus' and method 'onViewClicked'");
    target.tvStandardStatus = Utils.castView(view, R.id.tv_standard_status, "field 'tvStandardStatus'", TextView.class);
    viewTvStandardStatus = view;
    // Both status fields use the same debounced routing; the activity then chooses the option set
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_status, "field 'tvRewardStatus' and method 'onViewClicked'");
    target.tvRewardStatus = Utils.castView(view, R.id.tv_reward_status, "field 'tvRewardStatus'", TextView.class);
    viewTvRewardStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    viewTvBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    viewBtnToquery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind clears target first so any later call fails, then nulls the activity's nine view
   * fields, then removes the seven listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryLimitToolFilterAct target = this.target;
    // A second unbind call throws here instead of failing on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCount = null;
    target.tvDevType = null;
    target.etSn = null;
    target.tvStandardStatus = null;
    target.tvRewardStatus = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.btnReset = null;
    target.btnToquery = null;

    // Detaching each listener drops the anonymous object holding the activity, so the views stop
    // keeping it reachable.
    viewTvDevType.setOnClickListener(null);
    viewTvDevType = null;
    viewTvStandardStatus.setOnClickListener(null);
    viewTvStandardStatus = null;
    viewTvRewardStatus.setOnClickListener(null);
    viewTvRewardStatus = null;
    viewTvBeginTime.setOnClickListener(null);
    viewTvBeginTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnToquery.setOnClickListener(null);
    viewBtnToquery = null;
  }
}
