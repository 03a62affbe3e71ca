/*
 * Binds TransferTerminalChooseRecipientAct to its layout. The bound views are a toolbar with a
 * back view and titles, a search input with search and clear icons, a list inside a
 * SmartRefreshLayout, and a bottom bar whose cancel and ok buttons both go to onViewClicked.
 * Required lookups throw on a missing id or a wrong type, and unbind clears every field and both
 * listeners exactly once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class TransferTerminalChooseRecipientAct_ViewBinding implements Unbinder {
    private TransferTerminalChooseRecipientAct target;

    /**
     * Kept so unbind can remove the cancel and ok listeners after the target's fields are nulled.
     */
    private View viewCtbCancel;
    private View viewCtbOk;

    @UiThread
    public TransferTerminalChooseRecipientAct_ViewBinding(TransferTerminalChooseRecipientAct target) {
        // Uses the window's decor view, which holds the layout only after the content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferTerminalChooseRecipientAct_ViewBinding(final TransferTerminalChooseRecipientAct target, View source) {
        this.target = target;

        View view;
        // ivBack is cast to TextView and gets no click listener from this binding.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        // etInput and ivClearChacha are bound only as fields; typing and clearing are not wired to
        // anything in this binding.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvDevReciveTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_recive_title, "field 'tvDevReciveTitle'", TextView.class);
        // lvData sits inside refreshLayout; both are bound only as fields, so list loading and
        // refresh handling take no part in this binding.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        // Cancel and ok are CustomButton views that share onViewClicked, which receives the
        // clicked view and must branch on its id.
        view = Utils.findRequiredView(source, R.id.ctb_cancel, "field 'ctbCancel' and method 'onViewClicked'");
        target.ctbCancel = Utils.castView(view, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
        viewCtbCancel = view;
        // The debouncing listener lets a fast double tap on either button reach onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctb_ok, "field 'ctbOk' and method 'onViewClicked'");
        target.ctbOk = Utils.castView(view, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
        viewCtbOk = view;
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
        TransferTerminalChooseRecipientAct target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.etInput = null;
        target.ivClearChacha = null;
        target.tvRightCenterTitle = null;
        target.tvDevReciveTitle = null;
        target.lvData = null;
        target.refreshLayout = null;
        target.ctbCancel = null;
        target.ctbOk = null;
        target.rlBottomConfim = null;

        // Clearing the listeners drops the last references from these two views to the activity.
        viewCtbCancel.setOnClickListener(null);
        viewCtbCancel = null;
        viewCtbOk.setOnClickListener(null);
        viewCtbOk = null;
    }
}
