/*
 * Binds the activity's view fields to views in its layout. The two-argument constructor looks up
 * each required id in the source view and assigns it to the matching field; the one-argument form
 * uses the window's decor view as the source. unbind nulls every bound field and forgets the
 * target, and calling it a second time throws.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.MyScrollListView;

/**
 * Must be created after the activity's content view is set, since every lookup is of a required
 * view.
 */
public class AdditionalRewardNewAddAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private AdditionalRewardNewAddAct target;

    @UiThread
    public AdditionalRewardNewAddAct_ViewBinding(AdditionalRewardNewAddAct target) {
        // The decor view is used as the source so that lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        AdditionalRewardNewAddAct target = this.target;
        // A second unbind throws IllegalStateException instead of failing silently.
        if (target == null)  throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.btRewardstatus = null;
        target.tvValidDate = null;
        target.listView = null;
        target.layoutHead = null;
        target.btnNext = null;
        target.rl_toUserIdName = null;
        target.tv_toUserIdName = null;
        target.rl_threeItocReward = null;
        target.bt_threeItocReward = null;
        target.tv_threeItocRewardMsg = null;
    }

    @UiThread
    public AdditionalRewardNewAddAct_ViewBinding(AdditionalRewardNewAddAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted field name appears in the error message.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.btRewardstatus = Utils.findRequiredViewAsType(source, R.id.bt_rewardstatus, "field 'btRewardstatus'", Button.class);
        target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'listView'", MyScrollListView.class);
        target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutHead'", LinearLayout.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_confirm_tonext, "field 'btnNext'", CustomButton.class);
        target.rl_toUserIdName = Utils.findRequiredViewAsType(source, R.id.rl_toUserIdName, "field 'rl_toUserIdName'", RelativeLayout.class);
        target.tv_toUserIdName = Utils.findRequiredViewAsType(source, R.id.tv_toUserIdName, "field 'tv_toUserIdName'", TextView.class);
        target.rl_threeItocReward = Utils.findRequiredViewAsType(source, R.id.rl_threeItocReward, "field 'rl_threeItocReward'", RelativeLayout.class);
        target.bt_threeItocReward = Utils.findRequiredViewAsType(source, R.id.bt_threeItocReward, "field 'bt_threeItocReward'", Button.class);
        target.tv_threeItocRewardMsg = Utils.findRequiredViewAsType(source, R.id.tv_threeItocRewardMsg, "field 'tv_threeItocRewardMsg'", TextView.class);
    }
}
