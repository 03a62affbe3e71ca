/*
 * Looks up each view that PbDevRewardProSettingAct uses by its resource id, stores it in the
 * activity's fields, and clears those fields again on request. The one-argument constructor passes
 * the window's decor view to the two-argument one, which does all the lookups. unbind() later sets
 * the same fields to null. Between the two calls the binder keeps the activity reference so that
 * unbind knows what to clear, and a second unbind fails. The bound views range from plain layouts
 * and text views to AutoHorizontalItemView and MyScrollListView.
 */
package com.albeza.albeza_v2.ui.activity.pb;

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
import com.albeza.shop_library.view.MyScrollListView;

public class PbDevRewardProSettingAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binder filled. It is set in the two-argument constructor and
   * set to null by unbind, which is how a repeated unbind is detected.
   */
  private PbDevRewardProSettingAct activity;

  /**
   * Searches the whole activity window, so every id below must exist somewhere under the decor
   * view. The activity's content view must already be in place, or the first lookup throws.
   */
  @UiThread
  public PbDevRewardProSettingAct_ViewBinding(PbDevRewardProSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PbDevRewardProSettingAct_ViewBinding(PbDevRewardProSettingAct target, View source) {
    // Stored before any lookup. unbind reads it back to know which activity to clear.
    this.activity = target;

    // The quoted string in each call is used only in the exception message, so keep it matching
    // the field name when a binding is renamed.
    target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
    target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
    target.layoutBottomBtContainer = Utils.findRequiredViewAsType(source, R.id.layout_bottom_bt_container, "field 'layoutBottomBtContainer'", LinearLayout.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.llContainerSnOnly = Utils.findRequiredViewAsType(source, R.id.ll_container_sn_only, "field 'llContainerSnOnly'", LinearLayout.class);
    target.ctbToSetdetails = Utils.findRequiredViewAsType(source, R.id.ctb_to_setdetails, "field 'ctbToSetdetails'", CustomButton.class);
    target.atvTransferRecivename = Utils.findRequiredViewAsType(source, R.id.atv_transfer_recivename, "field 'atvTransferRecivename'", AutoHorizontalItemView.class);
    target.rlSnContentOne = Utils.findRequiredViewAsType(source, R.id.rl_sn_content_one, "field 'rlSnContentOne'", RelativeLayout.class);
    target.tvShowonlySnValue = Utils.findRequiredViewAsType(source, R.id.tv_showonly_sn_value, "field 'tvShowonlySnValue'", TextView.class);
    target.atv_is_fusion = Utils.findRequiredViewAsType(source, R.id.atv_is_fusion, "field 'atv_is_fusion'", AutoHorizontalItemView.class);
    target.atvHbtsNum = Utils.findRequiredViewAsType(source, R.id.atv_hbts_num, "field 'atvHbtsNum'", AutoHorizontalItemView.class);
    // These section titles are bound as plain TextView, so any TextView subclass in the layout
    // also passes the type check.
    target.tvHbxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_hbxx_title, "field 'tvHbxxTitle'", TextView.class);
    target.tvJjxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_jjxx_title, "field 'tvJjxxTitle'", TextView.class);
    target.tvJlszTitle = Utils.findRequiredViewAsType(source, R.id.tv_jlsz_title, "field 'tvJlszTitle'", TextView.class);
    target.tvJhjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_title, "field 'tvJhjlTitle'", TextView.class);
    target.rlActiveName = Utils.findRequiredViewAsType(source, R.id.rl_active_name, "field 'rlActiveName'", RelativeLayout.class);
    target.rlDbXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_xjjlbi, "field 'rlDbXjjlbi'", RelativeLayout.class);
    target.rlDbJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_jfjlbi, "field 'rlDbJfjlbi'", RelativeLayout.class);
    target.rlJhXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_xjjlbi, "field 'rlJhXjjlbi'", RelativeLayout.class);
    target.rlJhJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_jfjlbi, "field 'rlJhJfjlbi'", RelativeLayout.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    target.tvActiveTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_active_title2, "field 'tvActiveTitle2'", TextView.class);
    target.llRewardSettingBottom = Utils.findRequiredViewAsType(source, R.id.ll_reward_setting_bottom, "field 'llRewardSettingBottom'", LinearLayout.class);
    target.tvActivityname = Utils.findRequiredViewAsType(source, R.id.tv_activityname, "field 'tvActivityname'", TextView.class);
    // These rows must be AutoHorizontalItemView or a subclass in the layout. Replacing one with a
    // different view type makes this constructor throw.
    target.atvJhjlXj = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_xj, "field 'atvJhjlXj'", AutoHorizontalItemView.class);
    target.atvJhjlJf = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_jf, "field 'atvJhjlJf'", AutoHorizontalItemView.class);
    target.atvDbjlXj = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_xj, "field 'atvDbjlXj'", AutoHorizontalItemView.class);
    target.atvDbjlJf = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_jf, "field 'atvDbjlJf'", AutoHorizontalItemView.class);
    target.atvDevSnName = Utils.findRequiredViewAsType(source, R.id.atv_dev_sn_name, "field 'atvDevSnName'", AutoHorizontalItemView.class);
    target.tvBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_msg, "field 'tvBottomMsg'", TextView.class);
    target.ivToArrowJhXjjlbi = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_jh_xjjlbi, "field 'ivToArrowJhXjjlbi'", ImageView.class);
    target.ivToArrowJhJfjlbl = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_jh_jfjlbl, "field 'ivToArrowJhJfjlbl'", ImageView.class);
    target.ivToArrowDbXjjlbi = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_db_xjjlbi, "field 'ivToArrowDbXjjlbi'", ImageView.class);
    target.ivToArrowDbJfjlbl = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_db_jfjlbl, "field 'ivToArrowDbJfjlbl'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDbjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_title, "field 'tvDbjlTitle'", TextView.class);
    target.rlTransferRecivename = Utils.findRequiredViewAsType(source, R.id.rl_transfer_recivename, "field 'rlTransferRecivename'", RelativeLayout.class);
    target.llJhjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_jhjl_container, "field 'llJhjlContainer'", LinearLayout.class);
    target.llDbjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_dbjl_container, "field 'llDbjlContainer'", LinearLayout.class);
    target.llBottomMsg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_msg, "field 'llBottomMsg'", LinearLayout.class);
    target.ll_active_box = Utils.findRequiredViewAsType(source, R.id.ll_active_box, "field 'll_active_box'", LinearLayout.class);
    // The view at this id must be a MyScrollListView in the layout, and the activity's field type
    // has to accept that class.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", MyScrollListView.class);
    target.ll_active_origin_box = Utils.findRequiredViewAsType(source, R.id.ll_active_origin_box, "field 'll_active_origin_box'", LinearLayout.class);
    // The traffic-rate group binds five views with the types LinearLayout, RelativeLayout,
    // AutoHorizontalItemView, TextView and ImageView. The cmp-rate group below repeats the same
    // five-part pattern with its own ids.
    target.ll_traffic_rate_container = Utils.findRequiredViewAsType(source, R.id.ll_traffic_rate_container, "field 'll_traffic_rate_container'", LinearLayout.class);
    target.rl_traffic_rate = Utils.findRequiredViewAsType(source, R.id.rl_traffic_rate, "field 'rl_traffic_rate'", RelativeLayout.class);
    target.atv_traffic_rate = Utils.findRequiredViewAsType(source, R.id.atv_traffic_rate, "field 'atv_traffic_rate'", AutoHorizontalItemView.class);
    target.tv_traffic_rate_title = Utils.findRequiredViewAsType(source, R.id.tv_traffic_rate_title, "field 'tv_traffic_rate_title'", TextView.class);
    target.iv_to_arrow_traffic_rate = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_traffic_rate, "field 'iv_to_arrow_traffic_rate'", ImageView.class);
    target.ll_cmp_rate_container = Utils.findRequiredViewAsType(source, R.id.ll_cmp_rate_container, "field 'll_cmp_rate_container'", LinearLayout.class);
    target.rl_cmp_rate = Utils.findRequiredViewAsType(source, R.id.rl_cmp_rate, "field 'rl_cmp_rate'", RelativeLayout.class);
    target.atv_cmp_rate = Utils.findRequiredViewAsType(source, R.id.atv_cmp_rate, "field 'atv_cmp_rate'", AutoHorizontalItemView.class);
    target.tv_cmp_rate_title = Utils.findRequiredViewAsType(source, R.id.tv_cmp_rate_title, "field 'tv_cmp_rate_title'", TextView.class);
    target.iv_to_arrow_cmp_rate = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_cmp_rate, "field 'iv_to_arrow_cmp_rate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PbDevRewardProSettingAct target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the null check above catches any later call.
    this.activity = null;

    // Nulls the same 53 fields the constructor set, in the same order. A field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbind.
    target.ctbCancel = null;
    target.ctbOk = null;
    target.layoutBottomBtContainer = null;
    target.rlBottomConfim = null;
    target.llContainerSnOnly = null;
    target.ctbToSetdetails = null;
    target.atvTransferRecivename = null;
    target.rlSnContentOne = null;
    target.tvShowonlySnValue = null;
    target.atv_is_fusion = null;
    target.atvHbtsNum = null;
    target.tvHbxxTitle = null;
    target.tvJjxxTitle = null;
    target.tvJlszTitle = null;
    target.tvJhjlTitle = null;
    target.rlActiveName = null;
    target.rlDbXjjlbi = null;
    target.rlDbJfjlbi = null;
    target.rlJhXjjlbi = null;
    target.rlJhJfjlbi = null;
    target.tvActiveTitle = null;
    target.tvActiveTitle2 = null;
    target.llRewardSettingBottom = null;
    target.tvActivityname = null;
    target.atvJhjlXj = null;
    target.atvJhjlJf = null;
    target.atvDbjlXj = null;
    target.atvDbjlJf = null;
    target.atvDevSnName = null;
    target.tvBottomMsg = null;
    target.ivToArrowJhXjjlbi = null;
    target.ivToArrowJhJfjlbl = null;
    target.ivToArrowDbXjjlbi = null;
    target.ivToArrowDbJfjlbl = null;
    target.tvTitle = null;
    target.tvDbjlTitle = null;
    target.rlTransferRecivename = null;
    target.llJhjlContainer = null;
    target.llDbjlContainer = null;
    target.llBottomMsg = null;
    target.ll_active_box = null;
    target.rv_list = null;
    target.ll_active_origin_box = null;
    target.ll_traffic_rate_container = null;
    target.rl_traffic_rate = null;
    target.atv_traffic_rate = null;
    target.tv_traffic_rate_title = null;
    target.iv_to_arrow_traffic_rate = null;
    target.ll_cmp_rate_container = null;
    target.rl_cmp_rate = null;
    target.atv_cmp_rate = null;
    target.tv_cmp_rate_title = null;
    // Nothing is left to reuse after this line. Binding again means constructing a new binder.
    target.iv_to_arrow_cmp_rate = null;
  }
}
