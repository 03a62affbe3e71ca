/*
 * Binds the views of a merchant detail screen to fields of MerchantManagerDetailAct and wires up
 * click handling for them. The two-argument constructor finds each view by resource id under a
 * given root, casts it to the field's declared type and stores it on the activity. Twenty of those
 * views also get a debouncing click listener that passes the tapped view to the activity's single
 * onViewClicked method, and the binder keeps its own reference to each of them. unbind reverses
 * all of this: it clears every activity field and then detaches each listener, after which the
 * binder is spent and a second unbind fails. Construction must happen once the layout exists, and
 * unbind once the views are no longer needed.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements Unbinder so that a caller holding only that interface can release the bindings; this
 * instance owns the click listeners it installs and is the only place that removes them.
 */
public class MerchantManagerDetailAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; non-null from construction until unbind, and a null
   * value here is what marks the binder as already cleared.
   */
  private MerchantManagerDetailAct target;

  /**
   * Each view-prefixed field keeps a second, uncast reference to one clickable view, separate from
   * the activity field, because unbind nulls the activity fields first and still needs these
   * references to remove the listeners afterwards.
   */
  private View viewCtbTochangeMerTransfer;

  private View viewCtbTochangeSettlementType;

  private View viewCtbCustomServiceCharge;

  private View viewCtbTochangeRate;

  private View viewTvAnDay;

  private View viewTvAnMonth;

  private View viewBtnDevDel;

  private View viewBtnDevUpdate;

  private View viewLlDevAdd;

  private View viewLlDevAddBox;

  private View viewRlJysj;

  private View viewRbTransSend1;

  private View viewRbTransSend2;

  private View viewLlMerchantRelease;

  private View viewAutoDevReportStatus;

  private View viewTvMerchantShortnameModify;

  private View viewBtnDevYsxyBind;

  private View viewBtnDevYsxyUnbind;

  private View viewBtnDevYsxyChangebind;

  private View viewLlDevYsxyAddContent;

  /**
   * Convenience constructor that binds against the whole window, since the decor view is the root
   * of the activity's view hierarchy and every id lookup searches beneath it. It must run after
   * the activity's content view has been set, otherwise the required lookups find nothing and
   * throw.
   */
  @UiThread
  public MerchantManagerDetailAct_ViewBinding(MerchantManagerDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, and every lookup is required. If the layout lacks any one
   * of these ids, or holds one under an incompatible view type, construction throws with the
   * quoted field description in the message, and the fields assigned before that point stay
   * assigned.
   */
  @UiThread
  public MerchantManagerDetailAct_ViewBinding(final MerchantManagerDetailAct target, View source) {
    // Stored before any lookup. Inside the anonymous listeners the name target resolves to this
    // final parameter, which shadows the field, so the listeners keep the activity even after
    // unbind clears the field.
    this.target = target;

    // Scratch variable reused for every clickable view: it holds the uncast view from lookup
    // through cast, storage and listener registration, and the next clickable binding overwrites
    // it.
    View view;
    // Display-only fields use findRequiredViewAsType, which finds and casts in one step; only
    // views that also get a listener are split into findRequiredView plus castView, so the uncast
    // View can be kept and given a listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    target.flexBoxLayout = Utils.findRequiredViewAsType(source, R.id.flexBoxLayout, "field 'flexBoxLayout'", FlexboxLayout.class);
    // The description names both the field and the handler method, so a missing-view error points
    // at both bindings it would break.
    view = Utils.findRequiredView(source, R.id.ctb_tochange_mer_transfer, "field 'ctbTochangeMerTransfer' and method 'onViewClicked'");
    // castView checks the found view against the declared class; for example, if this id held a
    // plain TextView rather than a Button or a subclass of it, this line would throw instead of
    // assigning a mistyped field.
    target.ctbTochangeMerTransfer = Utils.castView(view, R.id.ctb_tochange_mer_transfer, "field 'ctbTochangeMerTransfer'", Button.class);
    // Kept in the binder's own field so unbind can still reach this view after the activity field
    // has been set to null.
    viewCtbTochangeMerTransfer = view;
    // The debouncing base class drops a click that follows another too closely; doClick is the
    // hook it calls for the clicks it lets through, so the override goes here rather than in
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty clickable views forward to this same activity method, and the tapped view is
        // the only argument, so it is the only way the handler can tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_tochange_settlement_type, "field 'ctbTochangeSettlementType' and method 'onViewClicked'");
    target.ctbTochangeSettlementType = Utils.castView(view, R.id.ctb_tochange_settlement_type, "field 'ctbTochangeSettlementType'", Button.class);
    viewCtbTochangeSettlementType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_custom_service_charge, "field 'ctbCustomServiceCharge' and method 'onViewClicked'");
    target.ctbCustomServiceCharge = Utils.castView(view, R.id.ctb_custom_service_charge, "field 'ctbCustomServiceCharge'", Button.class);
    viewCtbCustomServiceCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_tochange_rate, "field 'ctbTochangeRate' and method 'onViewClicked'");
    target.ctbTochangeRate = Utils.castView(view, R.id.ctb_tochange_rate, "field 'ctbTochangeRate'", Button.class);
    viewCtbTochangeRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The auto_dev_* rows are typed as the custom AutoHorizontalItemView, so the layout must
    // declare that class or a subclass of it at each of these ids, or the cast fails at bind time.
    target.autoDevMerchantName = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_name, "field 'autoDevMerchantName'", AutoHorizontalItemView.class);
    target.autoDevActivesStatus = Utils.findRequiredViewAsType(source, R.id.auto_dev_actives_status, "field 'autoDevActivesStatus'", AutoHorizontalItemView.class);
    target.autoDevName = Utils.findRequiredViewAsType(source, R.id.auto_dev_name, "field 'autoDevName'", AutoHorizontalItemView.class);
    target.autoDevJhsj = Utils.findRequiredViewAsType(source, R.id.auto_dev_jhsj, "field 'autoDevJhsj'", AutoHorizontalItemView.class);
    target.autoDevMerchantIscfzc = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_iscfzc, "field 'autoDevMerchantIscfzc'", AutoHorizontalItemView.class);
    target.rl_ssfws = Utils.findRequiredViewAsType(source, R.id.rl_ssfws, "field 'rl_ssfws'", RelativeLayout.class);
    target.autoDevSnNums = Utils.findRequiredViewAsType(source, R.id.auto_dev_sn_nums, "field 'autoDevSnNums'", AutoHorizontalItemView.class);
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    // tv_an_day and tv_an_month are TextViews, yet they are wired exactly like the buttons, so to
    // the handler they are ordinary click sources that differ only by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    viewTvAnDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    viewTvAnMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bindings appear in lookup order rather than in any grouping by screen area; unbind clears
    // the fields in this same sequence, which makes it easy to check that the two lists still
    // match.
    target.iv_ssfws = Utils.findRequiredViewAsType(source, R.id.iv_ssfws, "field 'iv_ssfws'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTrandUnit = Utils.findRequiredViewAsType(source, R.id.tv_trand_unit, "field 'tvTrandUnit'", TextView.class);
    target.tvDevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_msg_title, "field 'tvDevMsgTitle'", TextView.class);
    target.rlHdjs = Utils.findRequiredViewAsType(source, R.id.rl_hdjs, "field 'rlHdjs'", RelativeLayout.class);
    target.tvHdjs = Utils.findRequiredViewAsType(source, R.id.tv_hdjs, "field 'tvHdjs'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.llActivesAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_actives_all_container, "field 'llActivesAllContainer'", LinearLayout.class);
    // ScrollListView comes from a shared library package; the binding only requires that the view
    // at each listView_* id is of that type or a subclass of it.
    target.listViewStandar = Utils.findRequiredViewAsType(source, R.id.listView_standar, "field 'listViewStandar'", ScrollListView.class);
    target.tvActivesNodata = Utils.findRequiredViewAsType(source, R.id.tv_actives_nodata, "field 'tvActivesNodata'", TextView.class);
    target.extraTitle = Utils.findRequiredViewAsType(source, R.id.tv_extra_dlkh_msg_title, "field 'extraTitle'", TextView.class);
    target.llExtraActivesAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_extr_actives_all_container, "field 'llExtraActivesAllContainer'", LinearLayout.class);
    target.listViewExtraStandar = Utils.findRequiredViewAsType(source, R.id.listView_extra_standar, "field 'listViewExtraStandar'", ScrollListView.class);
    target.ll_laba = Utils.findRequiredViewAsType(source, R.id.ll_laba, "field 'll_laba'", LinearLayout.class);
    target.listViewDev = Utils.findRequiredViewAsType(source, R.id.listView_dev, "field 'listViewDev'", ScrollListView.class);
    target.rlListDev = Utils.findRequiredViewAsType(source, R.id.rl_list_dev, "field 'rlListDev'", RelativeLayout.class);
    // The delete and update buttons each get their own binder field and listener, so each listener
    // can be removed independently in unbind.
    view = Utils.findRequiredView(source, R.id.btn_dev_del, "field 'btnDevDel' and method 'onViewClicked'");
    target.btnDevDel = Utils.castView(view, R.id.btn_dev_del, "field 'btnDevDel'", Button.class);
    viewBtnDevDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dev_update, "field 'btnDevUpdate' and method 'onViewClicked'");
    target.btnDevUpdate = Utils.castView(view, R.id.btn_dev_update, "field 'btnDevUpdate'", Button.class);
    viewBtnDevUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDevNodata = Utils.findRequiredViewAsType(source, R.id.ll_dev_nodata, "field 'llDevNodata'", LinearLayout.class);
    target.ll_dev_hasdata = Utils.findRequiredViewAsType(source, R.id.ll_dev_hasdata, "field 'll_dev_hasdata'", LinearLayout.class);
    // ll_dev_add and ll_dev_add_box each get a listener, so a tap that reaches either one produces
    // an onViewClicked call carrying that particular view.
    view = Utils.findRequiredView(source, R.id.ll_dev_add, "field 'llDevAdd' and method 'onViewClicked'");
    target.llDevAdd = Utils.castView(view, R.id.ll_dev_add, "field 'llDevAdd'", LinearLayout.class);
    viewLlDevAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dev_add_box, "field 'll_dev_add_box' and method 'onViewClicked'");
    target.ll_dev_add_box = Utils.castView(view, R.id.ll_dev_add_box, "field 'll_dev_add_box'", LinearLayout.class);
    viewLlDevAddBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_dev_add_content is bound without a listener, unlike ll_dev_ysxy_add_content further down,
    // which is clickable.
    target.ll_dev_add_content = Utils.findRequiredViewAsType(source, R.id.ll_dev_add_content, "field 'll_dev_add_content'", LinearLayout.class);
    target.ll_actives_all_container_hardware = Utils.findRequiredViewAsType(source, R.id.ll_actives_all_container_hardware, "field 'll_actives_all_container_hardware'", LinearLayout.class);
    target.tv_hardware_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_hardware_msg_title, "field 'tv_hardware_msg_title'", TextView.class);
    target.listView_standar_hardware = Utils.findRequiredViewAsType(source, R.id.listView_standar_hardware, "field 'listView_standar_hardware'", ScrollListView.class);
    target.tv_actives_nodata_hardware = Utils.findRequiredViewAsType(source, R.id.tv_actives_nodata_hardware, "field 'tv_actives_nodata_hardware'", TextView.class);
    target.rlHdjsCombination = Utils.findRequiredViewAsType(source, R.id.rl_hdjs_combination, "field 'rlHdjsCombination'", RelativeLayout.class);
    target.tvHdjsCombination = Utils.findRequiredViewAsType(source, R.id.tv_hdjs_combination, "field 'tvHdjsCombination'", TextView.class);
    target.tvActivityNameCombinatin = Utils.findRequiredViewAsType(source, R.id.tv_activity_name_combination, "field 'tvActivityNameCombinatin'", TextView.class);
    target.llActivesAllContainerCombination = Utils.findRequiredViewAsType(source, R.id.ll_actives_all_container_combination, "field 'llActivesAllContainerCombination'", LinearLayout.class);
    target.listViewStandarCombination = Utils.findRequiredViewAsType(source, R.id.listView_standar_combination, "field 'listViewStandarCombination'", ScrollListView.class);
    target.tvActivesNodataCombination = Utils.findRequiredViewAsType(source, R.id.tv_actives_nodata_combination, "field 'tvActivesNodataCombination'", TextView.class);
    target.llLabaCombinationMer = Utils.findRequiredViewAsType(source, R.id.ll_laba_combination_mer, "field 'llLabaCombinationMer'", LinearLayout.class);
    target.listViewDevCombinationMer = Utils.findRequiredViewAsType(source, R.id.listView_dev_combination_mer, "field 'listViewDevCombinationMer'", ScrollListView.class);
    target.tvDevNodataCombinationMer = Utils.findRequiredViewAsType(source, R.id.tv_dev_nodata_combination_mer, "field 'tvDevNodataCombinationMer'", TextView.class);
    // A RelativeLayout used as a click target; the layout must keep a RelativeLayout or a subclass
    // of it at this id for the cast to pass.
    view = Utils.findRequiredView(source, R.id.rl_jysj, "field 'rl_jysj' and method 'onViewClicked'");
    target.rl_jysj = Utils.castView(view, R.id.rl_jysj, "field 'rl_jysj'", RelativeLayout.class);
    viewRlJysj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_jysj = Utils.findRequiredViewAsType(source, R.id.tv_jysj, "field 'tv_jysj'", TextView.class);
    target.tv_the_month_trans = Utils.findRequiredViewAsType(source, R.id.tv_the_month_trans, "field 'tv_the_month_trans'", TextView.class);
    target.tv_cumulative_trans = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_trans, "field 'tv_cumulative_trans'", TextView.class);
    // Both BroLineChart views are plain fields; this binder attaches nothing to the charts, so any
    // chart setup belongs to the activity.
    target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
    target.blc_trans_number_Chartt = Utils.findRequiredViewAsType(source, R.id.blc_trans_number_Chartt, "field 'blc_trans_number_Chartt'", BroLineChart.class);
    // The RadioGroup itself gets no listener here. Only its two buttons below are wired, so
    // through this binder a selection reaches the activity as a click on rb_trans_send1 or
    // rb_trans_send2, not as a group check event.
    target.rg_trans = Utils.findRequiredViewAsType(source, R.id.rg_trans, "field 'rg_trans'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_trans_send1, "field 'rb_trans_send1' and method 'onViewClicked'");
    target.rb_trans_send1 = Utils.castView(view, R.id.rb_trans_send1, "field 'rb_trans_send1'", RadioButton.class);
    viewRbTransSend1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trans_send2, "field 'rb_trans_send2' and method 'onViewClicked'");
    target.rb_trans_send2 = Utils.castView(view, R.id.rb_trans_send2, "field 'rb_trans_send2'", RadioButton.class);
    viewRbTransSend2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDlkhMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_dlkh_msg_title, "field 'tvDlkhMsgTitle'", TextView.class);
    target.tvDeviceMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_msg_title, "field 'tvDeviceMsgTitle'", TextView.class);
    target.tvKhhdMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_khhd_msg_title, "field 'tvKhhdMsgTitle'", TextView.class);
    target.tvJysjMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_jysj_msg_title, "field 'tvJysjMsgTitle'", TextView.class);
    target.llBottomOpeaterContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_opeater_container, "field 'llBottomOpeaterContainer'", LinearLayout.class);
    // The merchant release entry is a LinearLayout click target and is stored in its own binder
    // field like the other clickable views.
    view = Utils.findRequiredView(source, R.id.ll_merchant_release, "field 'llMerchantRelease' and method 'onViewClicked'");
    target.llMerchantRelease = Utils.castView(view, R.id.ll_merchant_release, "field 'llMerchantRelease'", LinearLayout.class);
    viewLlMerchantRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtBox = Utils.findRequiredViewAsType(source, R.id.ll_bt_box, "field 'llBtBox'", LinearLayout.class);
    target.tvDevAdd = Utils.findRequiredViewAsType(source, R.id.tv_dev_add, "field 'tvDevAdd'", TextView.class);
    target.tvDevRelease = Utils.findRequiredViewAsType(source, R.id.tv_dev_release, "field 'tvDevRelease'", TextView.class);
    // The only AutoHorizontalItemView given a click listener; the other auto_* rows are
    // display-only as far as this binder is concerned.
    view = Utils.findRequiredView(source, R.id.auto_dev_report_status, "field 'autoDevReportStatus' and method 'onViewClicked'");
    target.autoDevReportStatus = Utils.castView(view, R.id.auto_dev_report_status, "field 'autoDevReportStatus'", AutoHorizontalItemView.class);
    viewAutoDevReportStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.autoDevAuthStatus = Utils.findRequiredViewAsType(source, R.id.auto_dev_auth_status, "field 'autoDevAuthStatus'", AutoHorizontalItemView.class);
    target.autoDevRemark = Utils.findRequiredViewAsType(source, R.id.auto_dev_remark, "field 'autoDevRemark'", AutoHorizontalItemView.class);
    target.rl_merchant_shortname = Utils.findRequiredViewAsType(source, R.id.rl_merchant_shortname, "field 'rl_merchant_shortname'", RelativeLayout.class);
    // The modify control is a TextView click target, while tv_merchant_shortname, bound right
    // after it, is display-only.
    view = Utils.findRequiredView(source, R.id.tv_merchant_shortname_modify, "field 'tv_merchant_shortname_modify' and method 'onViewClicked'");
    target.tv_merchant_shortname_modify = Utils.castView(view, R.id.tv_merchant_shortname_modify, "field 'tv_merchant_shortname_modify'", TextView.class);
    viewTvMerchantShortnameModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_merchant_shortname = Utils.findRequiredViewAsType(source, R.id.tv_merchant_shortname, "field 'tv_merchant_shortname'", TextView.class);
    target.auto_brand_name = Utils.findRequiredViewAsType(source, R.id.auto_brand_name, "field 'auto_brand_name'", AutoHorizontalItemView.class);
    target.auto_income_method = Utils.findRequiredViewAsType(source, R.id.auto_income_method, "field 'auto_income_method'", AutoHorizontalItemView.class);
    target.auto_income_time = Utils.findRequiredViewAsType(source, R.id.auto_income_time, "field 'auto_income_time'", AutoHorizontalItemView.class);
    target.auto_acqpolicy_activeName = Utils.findRequiredViewAsType(source, R.id.auto_acqpolicy_activeName, "field 'auto_acqpolicy_activeName'", AutoHorizontalItemView.class);
    target.ll_normal_bind = Utils.findRequiredViewAsType(source, R.id.ll_normal_bind, "field 'll_normal_bind'", LinearLayout.class);
    target.ll_YSXY_bind = Utils.findRequiredViewAsType(source, R.id.ll_YSXY_bind, "field 'll_YSXY_bind'", LinearLayout.class);
    // The three ysxy buttons are bound and wired one by one, and unbind removes each listener
    // through its own stored reference. Adding another clickable view therefore takes a new field,
    // a block here and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_dev_ysxy_bind, "field 'btn_dev_ysxy_bind' and method 'onViewClicked'");
    target.btn_dev_ysxy_bind = Utils.castView(view, R.id.btn_dev_ysxy_bind, "field 'btn_dev_ysxy_bind'", Button.class);
    viewBtnDevYsxyBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dev_ysxy_unbind, "field 'btn_dev_ysxy_unbind' and method 'onViewClicked'");
    target.btn_dev_ysxy_unbind = Utils.castView(view, R.id.btn_dev_ysxy_unbind, "field 'btn_dev_ysxy_unbind'", Button.class);
    viewBtnDevYsxyUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dev_ysxy_changebind, "field 'btn_dev_ysxy_changebind' and method 'onViewClicked'");
    target.btn_dev_ysxy_changebind = Utils.castView(view, R.id.btn_dev_ysxy_changebind, "field 'btn_dev_ysxy_changebind'", Button.class);
    viewBtnDevYsxyChangebind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable binding; once it returns, all twenty listeners are installed and every stored
    // view field is non-null, which unbind relies on when it calls setOnClickListener on them
    // without null checks.
    view = Utils.findRequiredView(source, R.id.ll_dev_ysxy_add_content, "field 'll_dev_ysxy_add_content' and method 'onViewClicked'");
    target.ll_dev_ysxy_add_content = Utils.castView(view, R.id.ll_dev_ysxy_add_content, "field 'll_dev_ysxy_add_content'", LinearLayout.class);
    viewLlDevYsxyAddContent = view;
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
    // Read into a local first so the fields can still be cleared through it after this.target has
    // been set to null.
    MerchantManagerDetailAct target = this.target;
    // Guards against a double release: the first call leaves this.target null, so a second unbind
    // on the same binder throws here before it touches any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is nulled, so the binder counts as spent even if a later step in
    // this method fails.
    this.target = null;

    // Nulls the activity fields in the order they were bound, one line for each field the
    // constructor set, so a new binding needs a matching line both there and here.
    target.scrollView = null;
    target.tvDetailName = null;
    target.tvDetailStatus = null;
    target.flexBoxLayout = null;
    target.ctbTochangeMerTransfer = null;
    target.ctbTochangeSettlementType = null;
    target.ctbCustomServiceCharge = null;
    target.ctbTochangeRate = null;
    target.autoDevMerchantName = null;
    target.autoDevActivesStatus = null;
    target.autoDevName = null;
    target.autoDevJhsj = null;
    target.autoDevMerchantIscfzc = null;
    target.rl_ssfws = null;
    target.autoDevSnNums = null;
    target.llSelectDayMonth = null;
    target.rlTopCountNum = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.iv_ssfws = null;
    target.tvTime = null;
    target.tvTrandUnit = null;
    target.tvDevMsgTitle = null;
    target.rlHdjs = null;
    target.tvHdjs = null;
    target.tvActivityName = null;
    target.llActivesAllContainer = null;
    target.listViewStandar = null;
    target.tvActivesNodata = null;
    target.extraTitle = null;
    target.llExtraActivesAllContainer = null;
    target.listViewExtraStandar = null;
    target.ll_laba = null;
    target.listViewDev = null;
    target.rlListDev = null;
    target.btnDevDel = null;
    target.btnDevUpdate = null;
    target.llDevNodata = null;
    target.ll_dev_hasdata = null;
    target.llDevAdd = null;
    target.ll_dev_add_box = null;
    target.ll_dev_add_content = null;
    target.ll_actives_all_container_hardware = null;
    target.tv_hardware_msg_title = null;
    target.listView_standar_hardware = null;
    target.tv_actives_nodata_hardware = null;
    target.rlHdjsCombination = null;
    target.tvHdjsCombination = null;
    target.tvActivityNameCombinatin = null;
    target.llActivesAllContainerCombination = null;
    target.listViewStandarCombination = null;
    target.tvActivesNodataCombination = null;
    target.llLabaCombinationMer = null;
    target.listViewDevCombinationMer = null;
    target.tvDevNodataCombinationMer = null;
    target.rl_jysj = null;
    target.tv_jysj = null;
    target.tv_the_month_trans = null;
    target.tv_cumulative_trans = null;
    target.blcTransactionTrendChartt = null;
    target.blc_trans_number_Chartt = null;
    target.rg_trans = null;
    target.rb_trans_send1 = null;
    target.rb_trans_send2 = null;
    target.tvDlkhMsgTitle = null;
    target.tvDeviceMsgTitle = null;
    target.tvKhhdMsgTitle = null;
    target.tvJysjMsgTitle = null;
    target.llBottomOpeaterContainer = null;
    target.llMerchantRelease = null;
    target.llBtBox = null;
    target.tvDevAdd = null;
    target.tvDevRelease = null;
    target.autoDevReportStatus = null;
    target.autoDevAuthStatus = null;
    target.autoDevRemark = null;
    target.rl_merchant_shortname = null;
    target.tv_merchant_shortname_modify = null;
    target.tv_merchant_shortname = null;
    target.auto_brand_name = null;
    target.auto_income_method = null;
    target.auto_income_time = null;
    target.auto_acqpolicy_activeName = null;
    target.ll_normal_bind = null;
    target.ll_YSXY_bind = null;
    target.btn_dev_ysxy_bind = null;
    target.btn_dev_ysxy_unbind = null;
    target.btn_dev_ysxy_changebind = null;
    target.ll_dev_ysxy_add_content = null;

    // Listener removal comes last and uses the binder's own references, because the activity
    // fields were just cleared. Detaching matters because each listener reaches the activity
    // through the captured constructor parameter, not through this.target, so clearing the field
    // alone would leave the views holding the activity.
    viewCtbTochangeMerTransfer.setOnClickListener(null);
    viewCtbTochangeMerTransfer = null;
    viewCtbTochangeSettlementType.setOnClickListener(null);
    viewCtbTochangeSettlementType = null;
    viewCtbCustomServiceCharge.setOnClickListener(null);
    viewCtbCustomServiceCharge = null;
    viewCtbTochangeRate.setOnClickListener(null);
    viewCtbTochangeRate = null;
    viewTvAnDay.setOnClickListener(null);
    viewTvAnDay = null;
    viewTvAnMonth.setOnClickListener(null);
    viewTvAnMonth = null;
    viewBtnDevDel.setOnClickListener(null);
    viewBtnDevDel = null;
    viewBtnDevUpdate.setOnClickListener(null);
    viewBtnDevUpdate = null;
    viewLlDevAdd.setOnClickListener(null);
    viewLlDevAdd = null;
    viewLlDevAddBox.setOnClickListener(null);
    viewLlDevAddBox = null;
    viewRlJysj.setOnClickListener(null);
    viewRlJysj = null;
    viewRbTransSend1.setOnClickListener(null);
    viewRbTransSend1 = null;
    viewRbTransSend2.setOnClickListener(null);
    viewRbTransSend2 = null;
    viewLlMerchantRelease.setOnClickListener(null);
    viewLlMerchantRelease = null;
    viewAutoDevReportStatus.setOnClickListener(null);
    viewAutoDevReportStatus = null;
    viewTvMerchantShortnameModify.setOnClickListener(null);
    viewTvMerchantShortnameModify = null;
    viewBtnDevYsxyBind.setOnClickListener(null);
    viewBtnDevYsxyBind = null;
    viewBtnDevYsxyUnbind.setOnClickListener(null);
    viewBtnDevYsxyUnbind = null;
    viewBtnDevYsxyChangebind.setOnClickListener(null);
    viewBtnDevYsxyChangebind = null;
    // After this last pair the binder holds no views and no activity, and none of the views still
    // carries a listener installed by it.
    viewLlDevYsxyAddContent.setOnClickListener(null);
    viewLlDevYsxyAddContent = null;
  }
}
