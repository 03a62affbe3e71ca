/*
 * Fills twenty-three view fields of TeamManagerAct from one root view and nulls every one of them
 * on unbind. These cover the toolbar texts, the team summary header, the member list, two
 * drop-down views, the refresh layout and the level badge. Construction binds all fields at once,
 * each by a required lookup, so the layout behind the root must contain every id with the expected
 * view class. The one-argument form searches the activity's decor view, and unbind may run only
 * once.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamManagerAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as cleared.
     */
    private TeamManagerAct target;

    @UiThread
    public TeamManagerAct_ViewBinding(TeamManagerAct target) {
        // Delegates with the decor view as root, so call it only after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamManagerAct target = this.target;
        // A second call finds target null and throws, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound below is set back to null here, so the activity must not touch these
        // views after unbind.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvInviteName = null;
        target.idToCall = null;
        target.tvTotalPeoplens = null;
        target.tvTosetShareLeval = null;
        target.lvDataTeamManager = null;
        target.dropDownView = null;
        target.tvActSortType = null;
        target.tvActFilterData = null;
        target.refreshLayoutTeam = null;
        target.imageView = null;
        target.llTopInforContainer = null;
        target.tvTofilter = null;
        target.ctvMySuperior = null;
        target.dropDownFilterView = null;
        target.rlAvatarContainer = null;
        target.tvTeamNewSort = null;
        target.tvLevealValue = null;
        target.rlLevealFlag = null;
    }

    @UiThread
    public TeamManagerAct_ViewBinding(TeamManagerAct target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing under source or the view is not of the given
        // class; the quoted text only names the field in that error. ivBack is looked up as a
        // TextView, so the view under iv_back must be one.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
        target.idToCall = Utils.findRequiredViewAsType(source, R.id.id_to_call, "field 'idToCall'", ImageView.class);
        target.tvTotalPeoplens = Utils.findRequiredViewAsType(source, R.id.tv_total_peoplens, "field 'tvTotalPeoplens'", TextView.class);
        target.tvTosetShareLeval = Utils.findRequiredViewAsType(source, R.id.tv_toset_share_leval, "field 'tvTosetShareLeval'", TextView.class);
        // The member list is bound as the library's CommonLinerRecyclerView, so the layout and the
        // field type must both match that class.
        target.lvDataTeamManager = Utils.findRequiredViewAsType(source, R.id.lv_data_team_manager, "field 'lvDataTeamManager'", CommonLinerRecyclerView.class);
        // dropDownView and dropDownFilterView below are two separate DropDownView fields bound
        // from different ids.
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.tvActSortType = Utils.findRequiredViewAsType(source, R.id.tv_act_sort_type, "field 'tvActSortType'", TextView.class);
        target.tvActFilterData = Utils.findRequiredViewAsType(source, R.id.tv_act_filter_data, "field 'tvActFilterData'", TextView.class);
        // refreshLayoutTeam must be a SmartRefreshLayout in the layout, since the lookup checks
        // that class.
        target.refreshLayoutTeam = Utils.findRequiredViewAsType(source, R.id.refreshLayout_team, "field 'refreshLayoutTeam'", SmartRefreshLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
        target.llTopInforContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_infor_container, "field 'llTopInforContainer'", LinearLayout.class);
        target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        target.ctvMySuperior = Utils.findRequiredViewAsType(source, R.id.ctv_mySuperior, "field 'ctvMySuperior'", ColorTextView.class);
        target.dropDownFilterView = Utils.findRequiredViewAsType(source, R.id.drop_down_filter_view, "field 'dropDownFilterView'", DropDownView.class);
        target.rlAvatarContainer = Utils.findRequiredViewAsType(source, R.id.rl_avatar_container, "field 'rlAvatarContainer'", RelativeLayout.class);
        target.tvTeamNewSort = Utils.findRequiredViewAsType(source, R.id.tv_team_new_sort, "field 'tvTeamNewSort'", TextView.class);
        target.tvLevealValue = Utils.findRequiredViewAsType(source, R.id.tv_leveal_value, "field 'tvLevealValue'", TextView.class);
        target.rlLevealFlag = Utils.findRequiredViewAsType(source, R.id.rl_leveal_flag, "field 'rlLevealFlag'", RelativeLayout.class);
    }
}
