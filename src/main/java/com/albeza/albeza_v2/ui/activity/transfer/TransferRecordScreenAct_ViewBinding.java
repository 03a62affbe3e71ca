/*
 * Binds the filter screen of TransferRecordScreenAct. It fills thirty-seven view fields from the
 * layout and routes clicks on the back view, the begin and end time rows, the select row, and the
 * reset and confirm buttons to one onViewClicked. Each lookup throws if the id is missing or the
 * view has another type, so every field here must exist in the layout with a matching type. unbind
 * clears the fields and listeners once and throws on a second call.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.common.lib.view._tab.CommonTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class TransferRecordScreenAct_ViewBinding implements Unbinder {
    private TransferRecordScreenAct target;
    /**
     * The six clickable views are kept in fields of their own so unbind can remove their listeners
     * even after it has nulled the target's fields.
     */
    private View viewIvBack;
    private View viewRlBeginTime;
    private View viewRlEndTime;
    private View viewLlSelect;
    private View viewBtnReset;
    private View viewBtnConfirm;

    @UiThread
    public TransferRecordScreenAct_ViewBinding(TransferRecordScreenAct target) {
        // Searching the decor view requires the content view to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferRecordScreenAct_ViewBinding(final TransferRecordScreenAct target, View source) {
        this.target = target;

        // view is reused for each clickable element: it is found once, cast into the target's
        // field, stored in its own field and then given its listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Despite its prefix, the back element is cast to TextView; a layout that makes it an
        // ImageView would make castView throw.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
        viewIvBack = view;
        // Every listener here is a DebouncingOnClickListener, which ignores a tap that comes
        // before the previous one was handled, so quick double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only fields are looked up and cast in one step, with no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        // The nickname, number and phone inputs each come with a separate companion bound as plain
        // View, so any view type in the layout is accepted for those three.
        target.letNicknameValue = Utils.findRequiredViewAsType(source, R.id.let_nickname_value, "field 'letNicknameValue'", EditText.class);
        target.viewNicknameValue = Utils.findRequiredViewAsType(source, R.id.view_nickname_value, "field 'viewNicknameValue'", View.class);
        target.etNumberValue = Utils.findRequiredViewAsType(source, R.id.et_number_value, "field 'etNumberValue'", EditText.class);
        target.viewNumberValue = Utils.findRequiredViewAsType(source, R.id.view_number_value, "field 'viewNumberValue'", View.class);
        target.etPhoneNumValue = Utils.findRequiredViewAsType(source, R.id.et_phone_num_value, "field 'etPhoneNumValue'", EditText.class);
        target.viewPhoneNumValue = Utils.findRequiredViewAsType(source, R.id.view_phone_num_value, "field 'viewPhoneNumValue'", View.class);
        // The order status and device type rows bind their value text, icon and RelativeLayout
        // container, but none of them gets a click listener in this binding.
        target.tvOrderStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_order_status_value, "field 'tvOrderStatusValue'", TextView.class);
        target.ivOrderStatusType = Utils.findRequiredViewAsType(source, R.id.iv_order_status_type, "field 'ivOrderStatusType'", ImageView.class);
        target.rlOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
        target.tvDevTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_value, "field 'tvDevTypeValue'", TextView.class);
        target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
        target.rlDevType = Utils.findRequiredViewAsType(source, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
        // The begin and end time rows are the clickable parts of the time filter; their text and
        // icon children are bound only for display.
        view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
        target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
        viewRlBeginTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
        // Same pattern as the begin row; onViewClicked receives the clicked view and must tell the
        // two rows apart by its id.
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        viewRlEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        // Four MyGridView fields are bound: gvDevRole, gvTransferStatus and gvJjmc here, and
        // gvJlblSetting at the end.
        target.gvDevRole = Utils.findRequiredViewAsType(source, R.id.gv_dev_role, "field 'gvDevRole'", MyGridView.class);
        target.gvTransferStatus = Utils.findRequiredViewAsType(source, R.id.gv_transfer_status, "field 'gvTransferStatus'", MyGridView.class);
        target.gvJjmc = Utils.findRequiredViewAsType(source, R.id.gv_jjmc, "field 'gvJjmc'", MyGridView.class);
        target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        // The select row is clickable and is cast to LinearLayout, unlike the RelativeLayout time
        // rows above.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        viewLlSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Reset and confirm are both Buttons routed to onViewClicked; other screens use the same
        // id names, but this lookup only searches this activity's view tree.
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last lookups require the layout to hold the bottom container, the three title labels
        // and the final grid.
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        target.tvNicknameTitle = Utils.findRequiredViewAsType(source, R.id.tv_nickname_title, "field 'tvNicknameTitle'", TextView.class);
        target.tvNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tvNumberTitle'", TextView.class);
        target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
        target.gvJlblSetting = Utils.findRequiredViewAsType(source, R.id.gv_jlbl_setting, "field 'gvJlblSetting'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferRecordScreenAct target = this.target;
        // Nulling target before clearing the fields marks the binding as cleared, so a second
        // unbind throws instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in binding order, and every field set above is nulled here.
        target.toolbar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.tvRightCenterTitle = null;
        target.tabLayout = null;
        target.letNicknameValue = null;
        target.viewNicknameValue = null;
        target.etNumberValue = null;
        target.viewNumberValue = null;
        target.etPhoneNumValue = null;
        target.viewPhoneNumValue = null;
        target.tvOrderStatusValue = null;
        target.ivOrderStatusType = null;
        target.rlOrderStatus = null;
        target.tvDevTypeValue = null;
        target.ivDevType = null;
        target.rlDevType = null;
        target.tvBeginTime = null;
        target.ivBeginTime = null;
        target.rlBeginTime = null;
        target.tvEndTime = null;
        target.ivEndTime = null;
        target.rlEndTime = null;
        target.rlTopCountNum = null;
        target.gvDevRole = null;
        target.gvTransferStatus = null;
        target.gvJjmc = null;
        target.ivSelectIcon = null;
        target.llSelect = null;
        target.btnReset = null;
        target.btnConfirm = null;
        target.rlBottomConfim = null;
        target.tvNicknameTitle = null;
        target.tvNumberTitle = null;
        target.tvPhoneTitle = null;
        target.gvJlblSetting = null;

        // Listeners are removed through the stored views, not through the target fields, which
        // were already nulled above.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlBeginTime.setOnClickListener(null);
        viewRlBeginTime = null;
        viewRlEndTime.setOnClickListener(null);
        viewRlEndTime = null;
        viewLlSelect.setOnClickListener(null);
        viewLlSelect = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
