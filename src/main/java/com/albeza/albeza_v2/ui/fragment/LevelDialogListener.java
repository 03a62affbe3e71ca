/*
 * Fills the level-change dialog when it opens: it shows the current level text, shows the
 * adjustment note only for one combination of level model and limit, and wires the level text to
 * open the selector and the confirm button to submit. It holds the fragment, the level payload,
 * the current level text and the selectable items, which both click helpers read back through
 * their reference to this object.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

class LevelDialogListener implements CommomDialog.ContentViewListener {

    final ViplevelRsBean.DataBean dataBean;
    final String currentLevelText;
    /**
     * Raw List holding the SelectItem entries built in showViplevel; ChangeLevelClickListener
     * passes it on to showLevelSelector.
     */
    final List levels;
    final ExpandTeamFragment fragment;

    LevelDialogListener(ExpandTeamFragment expandTeamFragment,
                        ViplevelRsBean.DataBean data,
                        String leval_default,
                        List<SelectItem> list){
        fragment = expandTeamFragment;
        this.dataBean = data;
        this.currentLevelText = leval_default;
        this.levels = list;
    }

    @Override
    public void onView(View view) {
        final TextView mLevielWindowView = (TextView) view.findViewById(R.id.tv_change_level);
        TextView tv_leval_desc = (TextView) view.findViewById(R.id.tv_leval_desc);
        TextView tv_current_leval = (TextView) view.findViewById(R.id.tv_current_leval);

        // The note is visible only when both the stored level model and the payload's adjust limit
        // are "0"; INVISIBLE keeps its space in the layout.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(dataBean.getLevelAdjustLimit())){
            tv_leval_desc.setVisibility(View.VISIBLE);
        }else{
            tv_leval_desc.setVisibility(View.INVISIBLE);
        }

        TextView btn_team_confirm = (TextView) view.findViewById(R.id.btn_team_confirm);
        // Concatenating with "" shows "null" when no current level text was supplied.
        tv_current_leval.setText(currentLevelText+"");

        mLevielWindowView.setOnClickListener(new ChangeLevelClickListener(this, mLevielWindowView));
        btn_team_confirm.setOnClickListener(new ConfirmLevelClickListener(this, mLevielWindowView));
    }
}
