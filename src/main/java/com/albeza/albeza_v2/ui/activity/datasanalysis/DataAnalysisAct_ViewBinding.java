/*
 * Fills DataAnalysisAct's @BindView fields from its layout and nulls them again on unbind; no
 * listeners are set. Every lookup is required, so the constructor throws if any of the fourteen
 * ids is absent under the source view. It must therefore run after the content view is set. unbind
 * may run only once, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataAnalysisAct_ViewBinding implements Unbinder {
  private DataAnalysisAct target;

  @UiThread
  public DataAnalysisAct_ViewBinding(DataAnalysisAct target) {
    // Defaults the search root to the window's decor view, so the lookups cover the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataAnalysisAct_ViewBinding(DataAnalysisAct target, View source) {
    this.target = target;

    // The string argument only names the field in the exception message when the view is missing
    // or has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    // Checked against the androidx Toolbar class, so the layout must use that widget type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tv_query_title, "field 'tvQueryTitle'", TextView.class);
    target.etInputTeamName = Utils.findRequiredViewAsType(source, R.id.et_input_team_name, "field 'etInputTeamName'", EditText.class);
    target.tvToquery = Utils.findRequiredViewAsType(source, R.id.tv_toquery, "field 'tvToquery'", TextView.class);
    target.tabLayoutDataAnalysis = Utils.findRequiredViewAsType(source, R.id.tab_layout_data_analysis, "field 'tabLayoutDataAnalysis'", CommonTabLayout.class);
    target.layoutDataAnalysis = Utils.findRequiredViewAsType(source, R.id.layout_data_analysis, "field 'layoutDataAnalysis'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lvDataAnalysiscResult = Utils.findRequiredViewAsType(source, R.id.lv_data_analysisc_result, "field 'lvDataAnalysiscResult'", ListView.class);
    // The refresh layout bound here is the one that DataAnalysisAct drives for refreshing and
    // paging.
    target.srfAnalysiscRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_analysisc_refreshLayout, "field 'srfAnalysiscRefreshLayout'", SmartRefreshLayout.class);
    target.tvDataButtomDesc = Utils.findRequiredViewAsType(source, R.id.tv_data_buttom_desc, "field 'tvDataButtomDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataAnalysisAct target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the view tree be released even while the activity object still
    // exists.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvQueryTitle = null;
    target.etInputTeamName = null;
    target.tvToquery = null;
    target.tabLayoutDataAnalysis = null;
    target.layoutDataAnalysis = null;
    target.tvName = null;
    target.lvDataAnalysiscResult = null;
    target.srfAnalysiscRefreshLayout = null;
    target.tvDataButtomDesc = null;
  }
}
