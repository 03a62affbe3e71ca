/*
 * Binds four views of an AddWithdrawalFeeRecordFragment and routes clicks on ll_select to the
 * fragment's onViewClicked. The click view is kept in its own field so that unbind() can remove
 * the listener after it has cleared the fragment's view fields.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddWithdrawalFeeRecordFragment_ViewBinding implements Unbinder {
  private AddWithdrawalFeeRecordFragment target;

  /**
   * Held only so that unbind() can remove the click listener and release the view.
   */
  private View selectView;

  @UiThread
  public AddWithdrawalFeeRecordFragment_ViewBinding(final AddWithdrawalFeeRecordFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tv_dev_team_totalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tv_dev_team_totalnum'", TextView.class);
    // The description names the method because this view is looked up only to attach the click
    // handler, not to fill a field.
    selectView = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    // Butter Knife's DebouncingOnClickListener drops further debounced clicks until a re-enable
    // posted to the main thread runs, so a rapid double tap calls onViewClicked once.
    selectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWithdrawalFeeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.dropDownView = null;
    target.tv_dev_team_totalnum = null;

    // Removing the listener releases the anonymous class, which holds the final target parameter
    // and would otherwise keep the fragment reachable from the view.
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
