/*
 * Binds thirteen views of DevTransferTerminalChooseRecipientAct from a root view into its fields,
 * and releases them on unbind under the ButterKnife Unbinder contract. The activity constructor
 * uses the window's decor view as the root, so it must run after the layout is inflated. The
 * second constructor performs every lookup; each view is required, and a missing id or wrong type
 * throws while binding. unbind nulls the same thirteen fields and then refuses to run again. Field
 * names and ids do not always match, for example listView is bound to the lv_data id.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevTransferTerminalChooseRecipientAct_ViewBinding implements Unbinder {
    /**
     * Non-null only between binding and the first unbind.
     */
    private DevTransferTerminalChooseRecipientAct target;

    @UiThread
    public DevTransferTerminalChooseRecipientAct_ViewBinding(DevTransferTerminalChooseRecipientAct act) {
        // Uses the decor view as the search root, which covers the activity's entire view tree.
        this(act, act.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        DevTransferTerminalChooseRecipientAct target = this.target;
        if (target != null) {
            this.target = null;
            target.toolbar = null;
            target.etInput = null;
            target.listView = null;
            target.ivClearChacha = null;
            target.ll_top_title = null;
            target.view_line_style = null;
            target.tv_name = null;
            target.tv_invitecode = null;
            target.tv_phone = null;
            target.refreshLayout = null;
            target.rlBottomConfim = null;
            target.ctbCancel = null;
            target.ctbOk = null;
            return;
        }
        // Reached on a second unbind, after target has already been nulled.
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public DevTransferTerminalChooseRecipientAct_ViewBinding(DevTransferTerminalChooseRecipientAct target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        // The field is listView but the layout id is lv_data, so renaming either side means
        // changing this line.
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'listView'", ListView.class);
        target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
        target.ll_top_title = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'll_top_title'", LinearLayout.class);
        // Bound as a plain View without a type cast, so any view class under this id is accepted.
        target.view_line_style = Utils.findRequiredView(source, R.id.view_line_style, "field 'view_line_style'");
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_invitecode = Utils.findRequiredViewAsType(source, R.id.tv_invitecode, "field 'tv_invitecode'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        // Both buttons must be the app's CustomButton type; a different class under these ids
        // makes binding throw.
        target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
        target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
    }
}
