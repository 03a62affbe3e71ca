/*
 * Finds the views of DevTransferSendOutAct's layout, checks their types and stores them in that
 * activity's fields. Taps on ten of them go to the activity's onViewClicked. Views used only for
 * display are just assigned. The clickable views are also kept in this object's own fields, each
 * with a DebouncingOnClickListener that calls into the target. unbind nulls every target field and
 * detaches the ten listeners. It must be called once, after which the activity must not touch
 * these fields.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.albeza.shop_library.view.ScrollListView;
import com.allen.library.SuperTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevTransferSendOutAct_ViewBinding implements Unbinder {
    /**
     * The bound activity. Null means unbind has already run, and a second unbind throws on that.
     */
    private DevTransferSendOutAct target;

    /**
     * These views carry a listener that captures the activity. They are held here so unbind can
     * detach the listeners after the target's own fields have been nulled.
     */
    private View viewBtnConfirm;
    private View viewRlDevType;
    private View viewIvScanSelect;
    private View viewIvScanBegin;
    private View viewIvScanEnd;
    private View viewCbSelectAllCheck;
    private View viewRbDevSend1;
    private View viewRbDevSend2;
    private View viewEtChooseName;
    private View viewRlChooseName;

    /**
     * Uses the window's decor view as the root, so the activity's layout must be set before this
     * runs.
     */
    @UiThread
    public DevTransferSendOutAct_ViewBinding(DevTransferSendOutAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException with the quoted field description if the
     * id is absent under source or the view is not of the expected type. A layout change is caught
     * at bind time instead of leaving a null field.
     */
    @UiThread
    public DevTransferSendOutAct_ViewBinding(final DevTransferSendOutAct target, View source) {
        this.target = target;

        // Reused for every clickable view. Each is found, cast into its target field, saved for
        // unbind, and given its listener, in that order.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Bound as a TextView, so iv_back must be a TextView or a subclass of it in the layout.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        // Typed as plain View, so any widget under this id passes the type check.
        target.merScreenTopView = Utils.findRequiredViewAsType(source, R.id.mer_screen_top_view, "field 'merScreenTopView'", View.class);
        target.tvDevTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_title, "field 'tvDevTypeTitle'", TextView.class);
        target.stvDevType = Utils.findRequiredViewAsType(source, R.id.stv_dev_type, "field 'stvDevType'", SuperTextView.class);
        target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
        target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
        target.etDevNum = Utils.findRequiredViewAsType(source, R.id.et_dev_num, "field 'etDevNum'", EditText.class);
        target.tvDevNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_num_title, "field 'tvDevNumTitle'", TextView.class);
        // The radio group is only bound; this binding attaches no listener to it, and taps on its
        // buttons reach the activity through the two buttons' own listeners below.
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
        target.llSelectSend = Utils.findRequiredViewAsType(source, R.id.ll_select_send, "field 'llSelectSend'", LinearLayout.class);
        target.etSelectSn = Utils.findRequiredViewAsType(source, R.id.et_select_sn, "field 'etSelectSn'", EditText.class);
        target.llLianhaoSend = Utils.findRequiredViewAsType(source, R.id.ll_lianhao_send, "field 'llLianhaoSend'", LinearLayout.class);
        target.etBeginSn = Utils.findRequiredViewAsType(source, R.id.et_begin_sn, "field 'etBeginSn'", EditText.class);
        // viewBeginShu, viewEndShu and viewSelectShu are plain Views with no listener, bound only
        // so the activity can reach them.
        target.viewBeginShu = Utils.findRequiredViewAsType(source, R.id.view_begin_shu, "field 'viewBeginShu'", View.class);
        target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
        target.viewEndShu = Utils.findRequiredViewAsType(source, R.id.view_end_shu, "field 'viewEndShu'", View.class);
        target.viewSelectShu = Utils.findRequiredViewAsType(source, R.id.view_select_shu, "field 'viewSelectShu'", View.class);
        target.tvCheckNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_number, "field 'tvCheckNumber'", TextView.class);
        target.tvDevCheck = Utils.findRequiredViewAsType(source, R.id.tv_dev_check, "field 'tvDevCheck'", TextView.class);
        target.listViewTransfer = Utils.findRequiredViewAsType(source, R.id.listView_transfer, "field 'listViewTransfer'", ScrollListView.class);
        target.llMerchantscanContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchantscan_container, "field 'llMerchantscanContainer'", LinearLayout.class);
        // The seven SuperTextView fields from here on are bound for the activity's use; none of
        // them gets a click listener here.
        target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
        target.stvNumber = Utils.findRequiredViewAsType(source, R.id.stv_number, "field 'stvNumber'", SuperTextView.class);
        target.stvSize = Utils.findRequiredViewAsType(source, R.id.stv_size, "field 'stvSize'", SuperTextView.class);
        target.stvSendOutNumber = Utils.findRequiredViewAsType(source, R.id.stv_send_out_number, "field 'stvSendOutNumber'", SuperTextView.class);
        target.stvPayCompany = Utils.findRequiredViewAsType(source, R.id.stv_pay_company, "field 'stvPayCompany'", SuperTextView.class);
        target.stvColor = Utils.findRequiredViewAsType(source, R.id.stv_color, "field 'stvColor'", SuperTextView.class);
        target.stvOrderNo = Utils.findRequiredViewAsType(source, R.id.stv_order_no, "field 'stvOrderNo'", SuperTextView.class);
        target.llExpressCompany = Utils.findRequiredViewAsType(source, R.id.ll_express_company, "field 'llExpressCompany'", LinearLayout.class);
        target.llChooseUserinfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_userinfo_container, "field 'llChooseUserinfoContainer'", LinearLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvChooseInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_choose_invite_code, "field 'tvChooseInviteCode'", TextView.class);
        target.tvChoosePhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_phone, "field 'tvChoosePhone'", TextView.class);
        // Only the confirm button's container is bound here; the button itself is bound further
        // down with a listener.
        target.rlBtnConfirm = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlBtnConfirm'", RelativeLayout.class);
        // The description string names both the field and onViewClicked, so a missing btn_confirm
        // produces an error that points at both.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        // DebouncingOnClickListener turns off every debounced listener after one click and turns
        // them back on in a task posted to the main thread. A second quick tap on any of these ten
        // views is dropped until that task runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten views share one handler; the activity must branch on p0's id to tell
                // them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
        target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
        viewRlDevType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three scan icons (select, begin, end) share the same handler and differ only by id.
        view = Utils.findRequiredView(source, R.id.iv_scan_select, "field 'ivScanSelect' and method 'onViewClicked'");
        target.ivScanSelect = Utils.castView(view, R.id.iv_scan_select, "field 'ivScanSelect'", ImageView.class);
        viewIvScanSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan_begin, "field 'ivScanBegin' and method 'onViewClicked'");
        target.ivScanBegin = Utils.castView(view, R.id.iv_scan_begin, "field 'ivScanBegin'", ImageView.class);
        viewIvScanBegin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
        target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
        viewIvScanEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A CheckBox changes its own state before click listeners run, so onViewClicked sees the
        // state after the tap.
        view = Utils.findRequiredView(source, R.id.cb_select_all_check, "field 'cbSelectAllCheck' and method 'onViewClicked'");
        target.cbSelectAllCheck = Utils.castView(view, R.id.cb_select_all_check, "field 'cbSelectAllCheck'", CheckBox.class);
        viewCbSelectAllCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A tapped RadioButton becomes checked, and the group updates, before the click listener
        // runs. The handler therefore already sees the new choice in rg1.
        view = Utils.findRequiredView(source, R.id.rb_dev_send1, "field 'rbDevSend1' and method 'onViewClicked'");
        target.rbDevSend1 = Utils.castView(view, R.id.rb_dev_send1, "field 'rbDevSend1'", RadioButton.class);
        viewRbDevSend1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_dev_send2, "field 'rbDevSend2' and method 'onViewClicked'");
        target.rbDevSend2 = Utils.castView(view, R.id.rb_dev_send2, "field 'rbDevSend2'", RadioButton.class);
        viewRbDevSend2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // An EditText with a click listener: by default, a tap on it while it lacks focus only
        // takes focus and does not fire the click. A tap once it has focus reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_choose_name, "field 'etChooseName' and method 'onViewClicked'");
        target.etChooseName = Utils.castView(view, R.id.et_choose_name, "field 'etChooseName'", EditText.class);
        viewEtChooseName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The row around the name field also goes to onViewClicked, so a tap on the row outside
        // the EditText is handled as well.
        view = Utils.findRequiredView(source, R.id.rl_choose_name, "field 'rlChooseName' and method 'onViewClicked'");
        target.rlChooseName = Utils.castView(view, R.id.rl_choose_name, "field 'rlChooseName'", RelativeLayout.class);
        viewRlChooseName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the activity's views and listeners; this is the last use of this binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        DevTransferSendOutAct target = this.target;
        // Throws instead of doing nothing on a repeat call, so a double unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call hits the check above even if nulling the fields fails
        // part way through.
        this.target = null;

        // Only the activity's references are nulled; the views keep their own state until their
        // listeners are removed below.
        target.toolbar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.tvRightCenterTitle = null;
        target.merScreenTopView = null;
        target.tvDevTypeTitle = null;
        target.stvDevType = null;
        target.tvDevType = null;
        target.ivDevType = null;
        target.rlDevType = null;
        target.etDevNum = null;
        target.tvDevNumTitle = null;
        target.rbDevSend1 = null;
        target.rbDevSend2 = null;
        target.rg1 = null;
        target.llSelectSend = null;
        target.ivScanSelect = null;
        target.etSelectSn = null;
        target.llLianhaoSend = null;
        target.ivScanBegin = null;
        target.etBeginSn = null;
        target.viewBeginShu = null;
        target.ivScanEnd = null;
        target.etEndSn = null;
        target.viewEndShu = null;
        target.viewSelectShu = null;
        target.cbSelectAllCheck = null;
        target.tvCheckNumber = null;
        target.tvDevCheck = null;
        target.listViewTransfer = null;
        target.llMerchantscanContainer = null;
        target.stvName = null;
        target.stvNumber = null;
        target.stvSize = null;
        target.stvSendOutNumber = null;
        target.stvPayCompany = null;
        target.stvColor = null;
        target.stvOrderNo = null;
        target.llExpressCompany = null;
        target.llChooseUserinfoContainer = null;
        target.rlChooseName = null;
        target.etChooseName = null;
        target.ivArrow = null;
        target.tvChooseInviteCode = null;
        target.tvChoosePhone = null;
        target.rlBtnConfirm = null;
        target.btnConfirm = null;

        // Each listener captures the final target, so a view that outlived the activity would keep
        // it reachable until this removal.
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewRlDevType.setOnClickListener(null);
        viewRlDevType = null;
        viewIvScanSelect.setOnClickListener(null);
        viewIvScanSelect = null;
        viewIvScanBegin.setOnClickListener(null);
        viewIvScanBegin = null;
        viewIvScanEnd.setOnClickListener(null);
        viewIvScanEnd = null;
        viewCbSelectAllCheck.setOnClickListener(null);
        viewCbSelectAllCheck = null;
        viewRbDevSend1.setOnClickListener(null);
        viewRbDevSend1 = null;
        viewRbDevSend2.setOnClickListener(null);
        viewRbDevSend2 = null;
        viewEtChooseName.setOnClickListener(null);
        viewEtChooseName = null;
        viewRlChooseName.setOnClickListener(null);
        viewRlChooseName = null;
    }
}
