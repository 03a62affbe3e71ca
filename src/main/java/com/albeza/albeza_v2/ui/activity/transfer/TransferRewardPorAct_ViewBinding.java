/*
 * Connects TransferRewardPorAct's view fields to the views of its inflated layout, and later
 * disconnects them. Either constructor stores the activity as the target. It then looks up each
 * layout ID under a root view and writes the result, cast to the field's declared type, into the
 * matching activity field. unbind() reverses this by clearing the target and setting each of those
 * fields back to null. A given binding can be released only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

public class TransferRewardPorAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, which is how a repeated unbind()
   * call is detected.
   */
  private TransferRewardPorAct target;

  @UiThread
  public TransferRewardPorAct_ViewBinding(TransferRewardPorAct target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be on
    // its window. If it is not, the required lookups in the other constructor find nothing and
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferRewardPorAct_ViewBinding(TransferRewardPorAct target, View source) {
    // Stored before any lookup so that unbind() can later reach the same activity.
    this.target = target;

    // Each lookup is required: ButterKnife throws an IllegalStateException naming the quoted field
    // when the ID is absent under source or the view is not of the given class. A layout edit that
    // drops or retypes any of these views therefore fails at bind time instead of leaving a null
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.tvHbTitle = Utils.findRequiredViewAsType(source, R.id.tv_hb_title, "field 'tvHbTitle'", TextView.class);
    target.tvJlszTitle = Utils.findRequiredViewAsType(source, R.id.tv_jlsz_title, "field 'tvJlszTitle'", TextView.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    target.tvJhjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_title, "field 'tvJhjlTitle'", TextView.class);
    target.atvTransferName = Utils.findRequiredViewAsType(source, R.id.atv_transfer_name, "field 'atvTransferName'", AutoHorizontalItemView.class);
    target.rlSnContentOne = Utils.findRequiredViewAsType(source, R.id.rl_sn_content_one, "field 'rlSnContentOne'", RelativeLayout.class);
    target.llContainerSnOnly = Utils.findRequiredViewAsType(source, R.id.ll_container_sn_only, "field 'llContainerSnOnly'", LinearLayout.class);
    target.tvShowonlySnValue = Utils.findRequiredViewAsType(source, R.id.tv_showonly_sn_value, "field 'tvShowonlySnValue'", TextView.class);
    target.ctbToSetdetails = Utils.findRequiredViewAsType(source, R.id.ctb_to_setdetails, "field 'ctbToSetdetails'", CustomButton.class);
    target.atvHbNum = Utils.findRequiredViewAsType(source, R.id.atv_hb_num, "field 'atvHbNum'", AutoHorizontalItemView.class);
    target.atvDevSnName = Utils.findRequiredViewAsType(source, R.id.atv_dev_sn_name, "field 'atvDevSnName'", AutoHorizontalItemView.class);
    target.atvJhjlXj = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_xj, "field 'atvJhjlXj'", AutoHorizontalItemView.class);
    target.atvDbjlXj = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_xj, "field 'atvDbjlXj'", AutoHorizontalItemView.class);
    target.atvDbjlJf = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_jf, "field 'atvDbjlJf'", AutoHorizontalItemView.class);
    target.atvJhjlJf = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_jf, "field 'atvJhjlJf'", AutoHorizontalItemView.class);
    target.tvDbjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_title, "field 'tvDbjlTitle'", TextView.class);
    target.tvBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_msg, "field 'tvBottomMsg'", TextView.class);
    target.llJhjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_jhjl_container, "field 'llJhjlContainer'", LinearLayout.class);
    target.llDbjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_dbjl_container, "field 'llDbjlContainer'", LinearLayout.class);
    target.llBottomMsg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_msg, "field 'llBottomMsg'", LinearLayout.class);
    target.llRewardSettingBottom = Utils.findRequiredViewAsType(source, R.id.ll_reward_setting_bottom, "field 'llRewardSettingBottom'", LinearLayout.class);
    // These fields are written under their exact snake_case names, so renaming one in the activity
    // means changing both this assignment and its line in unbind().
    target.ll_traffic_rate_container = Utils.findRequiredViewAsType(source, R.id.ll_traffic_rate_container, "field 'll_traffic_rate_container'", LinearLayout.class);
    target.tv_traffic_rate_title = Utils.findRequiredViewAsType(source, R.id.tv_traffic_rate_title, "field 'tv_traffic_rate_title'", TextView.class);
    target.atv_traffic_rate = Utils.findRequiredViewAsType(source, R.id.atv_traffic_rate, "field 'atv_traffic_rate'", AutoHorizontalItemView.class);
    target.ll_cmp_rate_container = Utils.findRequiredViewAsType(source, R.id.ll_cmp_rate_container, "field 'll_cmp_rate_container'", LinearLayout.class);
    target.tv_cmp_rate_title = Utils.findRequiredViewAsType(source, R.id.tv_cmp_rate_title, "field 'tv_cmp_rate_title'", TextView.class);
    target.atv_cmp_rate = Utils.findRequiredViewAsType(source, R.id.atv_cmp_rate, "field 'atv_cmp_rate'", AutoHorizontalItemView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields below would stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferRewardPorAct target = this.target;
    // A null target means unbind() already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as released; the local copy is still used to
    // null the fields.
    this.target = null;

    // Each field bound in the constructor is nulled here, one for one. Adding a binding above
    // without a matching line here leaves that view reachable from the activity after unbind().
    target.tvTitle = null;
    target.tabLayout = null;
    target.tvHbTitle = null;
    target.tvJlszTitle = null;
    target.tvActiveTitle = null;
    target.tvJhjlTitle = null;
    target.atvTransferName = null;
    target.rlSnContentOne = null;
    target.llContainerSnOnly = null;
    target.tvShowonlySnValue = null;
    target.ctbToSetdetails = null;
    target.atvHbNum = null;
    target.atvDevSnName = null;
    target.atvJhjlXj = null;
    target.atvDbjlXj = null;
    target.atvDbjlJf = null;
    target.atvJhjlJf = null;
    target.tvDbjlTitle = null;
    target.tvBottomMsg = null;
    target.llJhjlContainer = null;
    target.llDbjlContainer = null;
    target.llBottomMsg = null;
    target.llRewardSettingBottom = null;
    target.ll_traffic_rate_container = null;
    target.tv_traffic_rate_title = null;
    target.atv_traffic_rate = null;
    target.ll_cmp_rate_container = null;
    target.tv_cmp_rate_title = null;
    target.atv_cmp_rate = null;
  }
}
