/*
 * Connects AdditionalRewardDetailAct's view fields to its layout. The constructor looks up eleven
 * views by id under a root view, checks the type of each, and writes it into the matching field of
 * the activity. unbind nulls the same eleven fields so the activity no longer holds its views, and
 * it can run only once per binding.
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

import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.MyScrollListView;

public class AdditionalRewardDetailAct_ViewBinding implements Unbinder {
    /**
     * The bound activity is held here until unbind clears it, and null marks a binding that is
     * already cleared.
     */
    private AdditionalRewardDetailAct target;

    @UiThread
    public AdditionalRewardDetailAct_ViewBinding(AdditionalRewardDetailAct target) {
        // The window's decor view is used as the search root, so the content layout must already
        // be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdditionalRewardDetailAct_ViewBinding(AdditionalRewardDetailAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under the root or the view has another class.
        // The quoted text names the field in that error.
        target.rl_threeitocreward_status = Utils.findRequiredViewAsType(source, R.id.rl_threeitocreward_status, "field 'rl_threeitocreward_status'", RelativeLayout.class);
        target.bt_threeItocreward_status = Utils.findRequiredViewAsType(source, R.id.bt_threeItocreward_status, "field 'bt_threeItocreward_status'", Button.class);
        target.tv_three_itocreward_msg = Utils.findRequiredViewAsType(source, R.id.tv_three_itocreward_msg, "field 'tv_three_itocreward_msg'", TextView.class);
        target.tv_userid_name = Utils.findRequiredViewAsType(source, R.id.tv_userid_name, "field 'tv_userid_name'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.btRewardstatus = Utils.findRequiredViewAsType(source, R.id.bt_rewardstatus, "field 'btRewardstatus'", Button.class);
        target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
        target.tvValidDateName = Utils.findRequiredViewAsType(source, R.id.tv_valid_date_name, "field 'tvValidDateName'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'listView'", MyScrollListView.class);
        target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutHead'", LinearLayout.class);
        target.rl_userid_name = Utils.findRequiredViewAsType(source, R.id.rl_userid_name, "field 'rl_userid_name'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdditionalRewardDetailAct target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored reference is cleared first, and the fields are then nulled through the local
        // copy.
        this.target = null;

        target.rl_threeitocreward_status = null;
        target.bt_threeItocreward_status = null;
        target.tv_three_itocreward_msg = null;
        target.tv_userid_name = null;
        target.tvUserName = null;
        target.btRewardstatus = null;
        target.tvValidDate = null;
        target.tvValidDateName = null;
        target.listView = null;
        target.layoutHead = null;
        target.rl_userid_name = null;
    }
}
