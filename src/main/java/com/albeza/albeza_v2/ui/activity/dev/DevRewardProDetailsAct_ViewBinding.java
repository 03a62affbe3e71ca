/*
 * Connects a DevRewardProDetailsAct screen to the views in its layout through ButterKnife's
 * Unbinder contract. A constructor looks up each view by resource id under a root view, checks its
 * type and stores it in the matching field of the activity. The activity then reads those fields
 * directly. unbind() later sets the same fields back to null so the activity stops holding the
 * view tree. The two calls must run in that order, and unbind() may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

public class DevRewardProDetailsAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is non-null from construction until unbind() runs;
   * unbind() uses its null value to detect a second call.
   */
  private DevRewardProDetailsAct target;

  /**
   * Convenience entry point for binding against the whole activity window. The activity must
   * already have its content view set; otherwise the required lookups below find nothing and
   * throw.
   */
  @UiThread
  public DevRewardProDetailsAct_ViewBinding(DevRewardProDetailsAct target) {
    // The decor view is the top of the window's hierarchy, so a lookup from it reaches any id in
    // the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Callers can pass a subtree, but every id looked up below
   * must then exist inside that subtree.
   */
  @UiThread
  public DevRewardProDetailsAct_ViewBinding(DevRewardProDetailsAct target, View source) {
    // The target is stored before any lookup. If a lookup throws partway through, the fields
    // assigned before it stay set on the activity.
    this.target = target;

    // ButterKnife's findRequiredViewAsType finds the view by id under source and casts it to the
    // given class. It throws IllegalStateException when the id is absent or the view has another
    // type. The quoted "field '...'" text only names the field in that error message.
    target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
    target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
    target.atvDevSnName = Utils.findRequiredViewAsType(source, R.id.atv_dev_sn_name, "field 'atvDevSnName'", AutoHorizontalItemView.class);
    target.tvJjxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_jjxx_title, "field 'tvJjxxTitle'", TextView.class);
    target.tvShowonlySnValue = Utils.findRequiredViewAsType(source, R.id.tv_showonly_sn_value, "field 'tvShowonlySnValue'", TextView.class);
    target.ctbToSetdetails = Utils.findRequiredViewAsType(source, R.id.ctb_to_setdetails, "field 'ctbToSetdetails'", CustomButton.class);
    target.atvHbtsNum = Utils.findRequiredViewAsType(source, R.id.atv_hbts_num, "field 'atvHbtsNum'", AutoHorizontalItemView.class);
    target.atvTransferRecivename = Utils.findRequiredViewAsType(source, R.id.atv_transfer_recivename, "field 'atvTransferRecivename'", AutoHorizontalItemView.class);
    target.llContainerSnOnly = Utils.findRequiredViewAsType(source, R.id.ll_container_sn_only, "field 'llContainerSnOnly'", LinearLayout.class);
    target.atvJhjlXj = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_xj, "field 'atvJhjlXj'", AutoHorizontalItemView.class);
    target.atvJhjlJf = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_jf, "field 'atvJhjlJf'", AutoHorizontalItemView.class);
    target.atvDbjlXj = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_xj, "field 'atvDbjlXj'", AutoHorizontalItemView.class);
    target.atvDbjlJf = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_jf, "field 'atvDbjlJf'", AutoHorizontalItemView.class);
    target.tvBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_msg, "field 'tvBottomMsg'", TextView.class);
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
    target.rlActiveName = Utils.findRequiredViewAsType(source, R.id.rl_active_name, "field 'rlActiveName'", RelativeLayout.class);
    target.tvHbxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_hbxx_title, "field 'tvHbxxTitle'", TextView.class);
    target.tvJlszTitle = Utils.findRequiredViewAsType(source, R.id.tv_jlsz_title, "field 'tvJlszTitle'", TextView.class);
    target.tvJhjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_title, "field 'tvJhjlTitle'", TextView.class);
    target.tvDbjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_title, "field 'tvDbjlTitle'", TextView.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    target.llJhjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_jhjl_container, "field 'llJhjlContainer'", LinearLayout.class);
    target.llDbjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_dbjl_container, "field 'llDbjlContainer'", LinearLayout.class);
    target.rlJhXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_xjjlbi, "field 'rlJhXjjlbi'", RelativeLayout.class);
    target.rlJhJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_jfjlbi, "field 'rlJhJfjlbi'", RelativeLayout.class);
    target.rlDbXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_xjjlbi, "field 'rlDbXjjlbi'", RelativeLayout.class);
    target.rlDbJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_jfjlbi, "field 'rlDbJfjlbi'", RelativeLayout.class);
    target.llJlszContainer = Utils.findRequiredViewAsType(source, R.id.ll_jlsz_container, "field 'llJlszContainer'", LinearLayout.class);
    target.llBottomMsg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_msg, "field 'llBottomMsg'", LinearLayout.class);
    // These lookups follow the same rule as those above. The field names are used exactly as the
    // activity declares them, and each quoted string repeats that name for the error text.
    target.ll_traffic_rate_container = Utils.findRequiredViewAsType(source, R.id.ll_traffic_rate_container, "field 'll_traffic_rate_container'", LinearLayout.class);
    target.tv_traffic_rate_title = Utils.findRequiredViewAsType(source, R.id.tv_traffic_rate_title, "field 'tv_traffic_rate_title'", TextView.class);
    target.rl_traffic_rate = Utils.findRequiredViewAsType(source, R.id.rl_traffic_rate, "field 'rl_traffic_rate'", RelativeLayout.class);
    target.atv_traffic_rate = Utils.findRequiredViewAsType(source, R.id.atv_traffic_rate, "field 'atv_traffic_rate'", AutoHorizontalItemView.class);
    target.iv_to_arrow_traffic_rate = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_traffic_rate, "field 'iv_to_arrow_traffic_rate'", ImageView.class);
    target.ll_cmp_rate_container = Utils.findRequiredViewAsType(source, R.id.ll_cmp_rate_container, "field 'll_cmp_rate_container'", LinearLayout.class);
    target.tv_cmp_rate_title = Utils.findRequiredViewAsType(source, R.id.tv_cmp_rate_title, "field 'tv_cmp_rate_title'", TextView.class);
    target.rl_cmp_rate = Utils.findRequiredViewAsType(source, R.id.rl_cmp_rate, "field 'rl_cmp_rate'", RelativeLayout.class);
    target.atv_cmp_rate = Utils.findRequiredViewAsType(source, R.id.atv_cmp_rate, "field 'atv_cmp_rate'", AutoHorizontalItemView.class);
    target.iv_to_arrow_cmp_rate = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_cmp_rate, "field 'iv_to_arrow_cmp_rate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Working on a local copy lets this.target be cleared first while the activity's fields can
    // still be reached.
    DevRewardProDetailsAct target = this.target;
    // A second unbind() call, or a call after target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means that a repeated call hits the check above,
    // even though the field-nulling below has not yet run.
    this.target = null;

    // Nulls the same thirty-nine fields the constructor assigned, in the same order. A field added
    // to the constructor needs a matching line here, or the activity keeps that view alive after
    // unbinding.
    target.ctbCancel = null;
    target.ctbOk = null;
    target.atvDevSnName = null;
    target.tvJjxxTitle = null;
    target.tvShowonlySnValue = null;
    target.ctbToSetdetails = null;
    target.atvHbtsNum = null;
    target.atvTransferRecivename = null;
    target.llContainerSnOnly = null;
    target.atvJhjlXj = null;
    target.atvJhjlJf = null;
    target.atvDbjlXj = null;
    target.atvDbjlJf = null;
    target.tvBottomMsg = null;
    target.tvActiveName = null;
    target.rlActiveName = null;
    target.tvHbxxTitle = null;
    target.tvJlszTitle = null;
    target.tvJhjlTitle = null;
    target.tvDbjlTitle = null;
    target.tvActiveTitle = null;
    target.llJhjlContainer = null;
    target.llDbjlContainer = null;
    target.rlJhXjjlbi = null;
    target.rlJhJfjlbi = null;
    target.rlDbXjjlbi = null;
    target.rlDbJfjlbi = null;
    target.llJlszContainer = null;
    target.llBottomMsg = null;
    target.ll_traffic_rate_container = null;
    target.tv_traffic_rate_title = null;
    target.rl_traffic_rate = null;
    target.atv_traffic_rate = null;
    target.iv_to_arrow_traffic_rate = null;
    target.ll_cmp_rate_container = null;
    target.tv_cmp_rate_title = null;
    target.rl_cmp_rate = null;
    target.atv_cmp_rate = null;
    target.iv_to_arrow_cmp_rate = null;
  }
}
