/*
 * Binds the views of the integral record detail screen into the fields of IntegralDetailsAct, and
 * clears them again. The two-argument constructor finds each view by id under a root view and
 * casts it to the field's type. These are the five title-bar views plus one HorizontalItemView per
 * row that showDetail fills. The one-argument constructor uses the activity window's decor view as
 * the root. unbind drops the target and then nulls each field, so the activity keeps no view
 * references afterwards.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.shop_library.view.HorizontalItemView;
import com.albeza.albeza_v2_ltb.R;

public class IntegralDetailsAct_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and cleared by unbind; while it is null, the bindings count as
   * released.
   */
  private IntegralDetailsAct target;

  @UiThread
  public IntegralDetailsAct_ViewBinding(IntegralDetailsAct target) {
    // The lookups run over the whole window, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsAct target = this.target;
    // unbind works once; calling it again after the target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in IntegralDetailsAct such as showDetail would throw NullPointerException
    // if it still ran.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.hivIntegralTime = null;
    target.hivIntegralAssociateOrderno = null;
    target.hivIntegralChangeType = null;
    target.hivIntegralChangeSession = null;
    target.hivIntegralChangeNum = null;
    target.hivIntegralBeforeBookMoney = null;
    target.hivIntegralAfterBookMoney = null;
    target.hivIntegralRecordNo = null;
    target.hiv_device_sn = null;
    target.hiv_merchant_phone = null;
    target.hiv_merchant_legal_name = null;
  }

  @UiThread
  public IntegralDetailsAct_ViewBinding(IntegralDetailsAct target, View source) {
    this.target = target;

    // If a layout lacks any of these ids, or has one with another view class, construction throws,
    // naming the quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle,
        "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'",
        TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each detail row, including the three merchant rows that showDetail may hide, is required and
    // must exist in the layout with this id.
    target.hivIntegralTime = Utils.findRequiredViewAsType(source, R.id.hiv_integral_time, "field 'hivIntegralTime'",
        HorizontalItemView.class);
    target.hivIntegralAssociateOrderno = Utils.findRequiredViewAsType(source, R.id.hiv_integral_associate_orderno,
        "field 'hivIntegralAssociateOrderno'", HorizontalItemView.class);
    target.hivIntegralChangeType = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_type,
        "field 'hivIntegralChangeType'", HorizontalItemView.class);
    target.hivIntegralChangeSession = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_session,
        "field 'hivIntegralChangeSession'", HorizontalItemView.class);
    target.hivIntegralChangeNum = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_num,
        "field 'hivIntegralChangeNum'", HorizontalItemView.class);
    target.hivIntegralBeforeBookMoney = Utils.findRequiredViewAsType(source, R.id.hiv_integral_before_book_money,
        "field 'hivIntegralBeforeBookMoney'", HorizontalItemView.class);
    target.hivIntegralAfterBookMoney = Utils.findRequiredViewAsType(source, R.id.hiv_integral_after_book_money,
        "field 'hivIntegralAfterBookMoney'", HorizontalItemView.class);
    target.hivIntegralRecordNo = Utils.findRequiredViewAsType(source, R.id.hiv_integral_recordNo,
        "field 'hivIntegralRecordNo'", HorizontalItemView.class);
    target.hiv_device_sn = Utils.findRequiredViewAsType(source, R.id.hiv_device_sn, "field 'hiv_device_sn'",
        HorizontalItemView.class);
    target.hiv_merchant_phone = Utils.findRequiredViewAsType(source, R.id.hiv_merchant_phone,
        "field 'hiv_merchant_phone'", HorizontalItemView.class);
    target.hiv_merchant_legal_name = Utils.findRequiredViewAsType(source, R.id.hiv_merchant_legal_name,
        "field 'hiv_merchant_legal_name'", HorizontalItemView.class);
  }
}
