/*
 * Connects the points transfer screen's twenty views to an IntegralTransferAct and disconnects
 * them in unbind. Five views get a debounced click handler that forwards to target.onViewClicked,
 * which must tell them apart by id: the choose-recipient row, the minus and plus icons, the
 * confirm button and the name field. The rest are only looked up and cast. The clickable views are
 * also kept in this object's own fields, so unbind can remove their listeners.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

public class IntegralTransferAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means unbind has already run.
   */
  private IntegralTransferAct target;

  /**
   * Private copies of the five clickable views, held only so unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View viewRlChooseName;

  private View viewIvSubmitReduceGray;

  private View viewIvSubmitPlus;

  private View viewCbtnComfiredTotransfer;

  private View viewEtChooseName;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public IntegralTransferAct_ViewBinding(IntegralTransferAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field when its id is missing or its
   * view has the wrong type, so an incomplete layout fails at bind time.
   */
  @UiThread
  public IntegralTransferAct_ViewBinding(final IntegralTransferAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_choose_name, "field 'rlChooseName' and method 'onViewClicked'");
    target.rlChooseName = Utils.castView(view, R.id.rl_choose_name, "field 'rlChooseName'", RelativeLayout.class);
    viewRlChooseName = view;
    // The debounced listener lets one click through and ignores repeats until its reset runs on
    // the main thread, so not every rapid tap reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotransferValue = Utils.findRequiredViewAsType(source, R.id.tv_totransfer_value, "field 'tvTotransferValue'", TextView.class);
    target.tvChooseName = Utils.findRequiredViewAsType(source, R.id.tv_choose_name, "field 'tvChooseName'", TextView.class);
    target.txtRemarkOne = Utils.findRequiredViewAsType(source, R.id.txt_remark_one, "field 'txtRemarkOne'", TextView.class);
    target.tvChooseInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_choose_invite_code, "field 'tvChooseInviteCode'", TextView.class);
    // The minus icon here and the plus icon below share onViewClicked with the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray' and method 'onViewClicked'");
    target.ivSubmitReduceGray = Utils.castView(view, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray'", ImageView.class);
    viewIvSubmitReduceGray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPointTransferNumber = Utils.findRequiredViewAsType(source, R.id.et_point_transfer_number, "field 'etPointTransferNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_submit_plus, "field 'ivSubmitPlus' and method 'onViewClicked'");
    target.ivSubmitPlus = Utils.castView(view, R.id.iv_submit_plus, "field 'ivSubmitPlus'", ImageView.class);
    viewIvSubmitPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_comfired_totransfer, "field 'cbtnComfiredTotransfer' and method 'onViewClicked'");
    // CustomButton is the app's own class; the cast requires cbtn_comfired_totransfer to be that
    // class or a subclass.
    target.cbtnComfiredTotransfer = Utils.castView(view, R.id.cbtn_comfired_totransfer, "field 'cbtnComfiredTotransfer'", CustomButton.class);
    viewCbtnComfiredTotransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransferRemark = Utils.findRequiredViewAsType(source, R.id.tv_transfer_remark, "field 'tvTransferRemark'", TextView.class);
    target.llChooseUserinfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_userinfo_container, "field 'llChooseUserinfoContainer'", LinearLayout.class);
    target.transferContainer = Utils.findRequiredViewAsType(source, R.id.transfer_container, "field 'transferContainer'", LinearLayout.class);
    // ivBack is bound as a TextView, so the layout's iv_back must be a TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Unlike the other inputs, et_choose_name is both a field and a click target, so a tap on it
    // also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_choose_name, "field 'etChooseName' and method 'onViewClicked'");
    target.etChooseName = Utils.castView(view, R.id.et_choose_name, "field 'etChooseName'", EditText.class);
    viewEtChooseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoosePhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_phone, "field 'tvChoosePhone'", TextView.class);
    target.tvAfterTransfer = Utils.findRequiredViewAsType(source, R.id.tv_after_transfer, "field 'tvAfterTransfer'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call. It nulls all twenty activity fields, then
   * removes the five listeners, each of which captures target, so the detached views stop
   * referring to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntegralTransferAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlChooseName = null;
    target.tvTotransferValue = null;
    target.tvChooseName = null;
    target.txtRemarkOne = null;
    target.tvChooseInviteCode = null;
    target.ivSubmitReduceGray = null;
    target.etPointTransferNumber = null;
    target.ivSubmitPlus = null;
    target.cbtnComfiredTotransfer = null;
    target.tvTransferRemark = null;
    target.llChooseUserinfoContainer = null;
    target.transferContainer = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.toolbar = null;
    target.etChooseName = null;
    target.tvChoosePhone = null;
    target.tvAfterTransfer = null;

    // These stored views are still usable here even though the activity's copies are already null.
    viewRlChooseName.setOnClickListener(null);
    viewRlChooseName = null;
    viewIvSubmitReduceGray.setOnClickListener(null);
    viewIvSubmitReduceGray = null;
    viewIvSubmitPlus.setOnClickListener(null);
    viewIvSubmitPlus = null;
    viewCbtnComfiredTotransfer.setOnClickListener(null);
    viewCbtnComfiredTotransfer = null;
    viewEtChooseName.setOnClickListener(null);
    viewEtChooseName = null;
  }
}
