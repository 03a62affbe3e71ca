/*
 * Fills the content view of the member-level dialog that TeamManagerAct.onViplevel opens. It shows
 * the current level text and decides whether the description line appears. It wires the level text
 * view to a ChangeLevelClickListener and the confirm button to a ConfirmLevelClickListener. Both
 * listeners reach back through this object to the activity and to the option list held here.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

class LevelDialogView implements CommomDialog.ContentViewListener {
    final TeamManagerAct activity;
    final ViplevelRsBean.DataBean dataBean;
    final String currentLevelText;
    final List subTypeArray;

    LevelDialogView(final TeamManagerAct activity, final ViplevelRsBean.DataBean dataBean, final String currentLevelText, final List subTypeArray) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.currentLevelText = currentLevelText;
        this.subTypeArray = subTypeArray;
    }

    @Override
    public void onView(View view) {
        TextView tvChangeLevel = (TextView) view.findViewById(R.id.tv_change_level);
        TextView tvCurrentLeval = (TextView) view.findViewById(R.id.tv_current_leval);
        TextView tvLevalDesc = (TextView) view.findViewById(R.id.tv_leval_desc);

        // The description is visible only when the stored user's level model and this response's
        // adjust limit are both "0". INVISIBLE rather than GONE keeps its space in the layout.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(dataBean.getLevelAdjustLimit())) {
            tvLevalDesc.setVisibility(View.VISIBLE);
        } else {
            tvLevalDesc.setVisibility(View.INVISIBLE);
        }
        TextView btnTeamConfirm = (TextView) view.findViewById(R.id.btn_team_confirm);
        tvCurrentLeval.setText("" + currentLevelText);
        tvChangeLevel.setOnClickListener(new ChangeLevelClickListener(this, tvChangeLevel));
        btnTeamConfirm.setOnClickListener(new ConfirmLevelClickListener(this, tvChangeLevel));
    }
}
