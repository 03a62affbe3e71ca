/*
 * Connects a DevRewardProModifyAct screen to the views in its layout through ButterKnife's
 * Unbinder contract. A constructor resolves each required view by resource id under a root view
 * and stores it in the activity's field of the same name. unbind() then sets those fields back to
 * null and detaches the binding from the activity. The fields overlap heavily with the details
 * screen's binding. This one also binds four arrow ImageViews and a reward-setting bottom
 * container, and it does not bind llJlszContainer.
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

public class DevRewardProModifyAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind() runs; unbind() relies on
   * that null value to reject a repeated call.
   */
  private DevRewardProModifyAct target;

  /**
   * Binds against the activity's decor view. This works only once the activity's content view
   * holds a layout that contains every id below.
   */
  @UiThread
  public DevRewardProModifyAct_ViewBinding(DevRewardProModifyAct target) {
    // Delegates to the two-argument constructor, using the window's top-level view as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against a caller-supplied root. Every id below must be a descendant of source, or
   * construction throws.
   */
  @UiThread
  public DevRewardProModifyAct_ViewBinding(DevRewardProModifyAct target, View source) {
    // The target is assigned before the lookups. An exception partway through leaves the earlier
    // fields on the activity already set.
    this.target = target;

    // ButterKnife's findRequiredViewAsType finds the view by id and casts it to the given class.
    // It throws IllegalStateException if the id is missing or the view is the wrong type. The
    // quoted string only identifies the field in that message.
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
    target.rlJhXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_xjjlbi, "field 'rlJhXjjlbi'", RelativeLayout.class);
    target.tvDbjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_title, "field 'tvDbjlTitle'", TextView.class);
    target.rlDbXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_xjjlbi, "field 'rlDbXjjlbi'", RelativeLayout.class);
    target.rlDbJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_jfjlbi, "field 'rlDbJfjlbi'", RelativeLayout.class);
    target.rlJhJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_jfjlbi, "field 'rlJhJfjlbi'", RelativeLayout.class);
    // These four ImageViews are bound only by this class. The ids spell "jfjlbl" where the
    // matching RelativeLayout ids spell "jfjlbi", so a layout renaming either spelling must keep R
    // ids and field names in step.
    target.ivToArrowJhXjjlbi = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_jh_xjjlbi, "field 'ivToArrowJhXjjlbi'", ImageView.class);
    target.ivToArrowJhJfjlbl = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_jh_jfjlbl, "field 'ivToArrowJhJfjlbl'", ImageView.class);
    target.ivToArrowDbXjjlbi = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_db_xjjlbi, "field 'ivToArrowDbXjjlbi'", ImageView.class);
    target.ivToArrowDbJfjlbl = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_db_jfjlbl, "field 'ivToArrowDbJfjlbl'", ImageView.class);
    target.tvHbxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_hbxx_title, "field 'tvHbxxTitle'", TextView.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    target.tvJhjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_title, "field 'tvJhjlTitle'", TextView.class);
    target.tvJlszTitle = Utils.findRequiredViewAsType(source, R.id.tv_jlsz_title, "field 'tvJlszTitle'", TextView.class);
    target.llJhjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_jhjl_container, "field 'llJhjlContainer'", LinearLayout.class);
    target.llDbjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_dbjl_container, "field 'llDbjlContainer'", LinearLayout.class);
    // This container is bound here in place of the details screen's llJlszContainer. The layout
    // used with this activity must therefore define ll_reward_setting_bottom.
    target.llRewardSettingBottom = Utils.findRequiredViewAsType(source, R.id.ll_reward_setting_bottom, "field 'llRewardSettingBottom'", LinearLayout.class);
    target.llBottomMsg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_msg, "field 'llBottomMsg'", LinearLayout.class);
    // The snake_case fields are written exactly as the activity declares them. The quoted field
    // names must keep matching those declarations for error messages to point at the right field.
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
    // A local copy keeps the activity reachable after this.target is cleared two lines below.
    DevRewardProModifyAct target = this.target;
    // Throws IllegalStateException when unbind() has already run, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference before touching the fields makes a repeated call fail at
    // the check above.
    this.target = null;

    // Nulls the same forty-three fields the constructor assigned, in the same order. Any field
    // added to or removed from the constructor must be mirrored here, or the activity would keep a
    // reference to that view.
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
    target.rlJhXjjlbi = null;
    target.tvDbjlTitle = null;
    target.rlDbXjjlbi = null;
    target.rlDbJfjlbi = null;
    target.rlJhJfjlbi = null;
    target.ivToArrowJhXjjlbi = null;
    target.ivToArrowJhJfjlbl = null;
    target.ivToArrowDbXjjlbi = null;
    target.ivToArrowDbJfjlbl = null;
    target.tvHbxxTitle = null;
    target.tvActiveTitle = null;
    target.tvJhjlTitle = null;
    target.tvJlszTitle = null;
    target.llJhjlContainer = null;
    target.llDbjlContainer = null;
    target.llRewardSettingBottom = null;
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
