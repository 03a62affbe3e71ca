/*
 * Binds MonthlySalaryAct's refresh layout, its list and its two link text views, and makes taps on
 * either link call the activity's onViewClicked(View) with the tapped view. Each lookup is
 * required, so a missing id or a wrong view type throws while binding. The two clickable views are
 * also kept in this object so unbind can detach their listeners after clearing the activity's
 * fields. unbind throws if called twice.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthlySalaryAct_ViewBinding implements Unbinder {
  private MonthlySalaryAct target;

  /**
   * Held apart from target.tvSalaryDetail because unbind nulls that field before it removes the
   * listener.
   */
  private View viewTvSalaryDetail;

  private View viewTvSalaryHistory;

  @UiThread
  public MonthlySalaryAct_ViewBinding(MonthlySalaryAct target) {
    // Binds from the window's decor view, which holds the views only once the activity's content
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryAct_ViewBinding(final MonthlySalaryAct target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvMonthlySalary = Utils.findRequiredViewAsType(source, R.id.lv_monthly_salary, "field 'lvMonthlySalary'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_salary_detail, "field 'tvSalaryDetail' and method 'onViewClicked'");
    target.tvSalaryDetail = Utils.castView(view, R.id.tv_salary_detail, "field 'tvSalaryDetail'", TextView.class);
    viewTvSalaryDetail = view;
    // Both listeners forward to the same method, so onViewClicked has to tell the links apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salary_history, "field 'tvSalaryHistory' and method 'onViewClicked'");
    target.tvSalaryHistory = Utils.castView(view, R.id.tv_salary_history, "field 'tvSalaryHistory'", TextView.class);
    viewTvSalaryHistory = view;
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
    MonthlySalaryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvMonthlySalary = null;
    target.tvSalaryDetail = null;
    target.tvSalaryHistory = null;

    viewTvSalaryDetail.setOnClickListener(null);
    viewTvSalaryDetail = null;
    viewTvSalaryHistory.setOnClickListener(null);
    viewTvSalaryHistory = null;
  }
}
