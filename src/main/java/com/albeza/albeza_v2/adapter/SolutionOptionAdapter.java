/*
 * Lists solution options, each with a title, a description and a check box, and at most one index
 * counts as selected. A tap on a row's title area is passed to the OnSolutionSelectListener with
 * the view, the position and the option. The adapter never changes the selection itself; the
 * caller does so through setSelectedIndex, which stores the index and calls O().
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetSolutionInfoRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

public class SolutionOptionAdapter extends q_2<GetSolutionInfoRsBean.DataDTO.SolutionOptionsDTO> {
    private Context context;

    /**
     * -1 means nothing is selected. No position is negative, so every box is unchecked.
     */
    private int selectedIndex = -1;
    private OnSolutionSelectListener listener;

    public SolutionOptionAdapter(Context context) {
        super(context, null, R.layout.item_solution_info_list);
        this.context = context;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void b(r holder, int viewType, int position, GetSolutionInfoRsBean.DataDTO.SolutionOptionsDTO mSolutionOptionsDTO) {
        TextView tv_title = (TextView) holder.A(R.id.tv_title);
        RelativeLayout rl_title = (RelativeLayout) holder.A(R.id.rl_title);
        CheckBox cb_item_check = (CheckBox) holder.A(R.id.cb_item_check);// 选择框
        TextView tv_content = (TextView) holder.A(R.id.tv_content);


        tv_title.setText(mSolutionOptionsDTO.getTitle());
        tv_content.setText(mSolutionOptionsDTO.getDesc());
        // The check follows the stored index, not the option, so if the data changes order the
        // tick stays on the same position.
        if (selectedIndex == position) {
            cb_item_check.setChecked(true);
        } else {
            cb_item_check.setChecked(false);

        }
        // The listener captures the position and option from this bind and reports exactly those
        // values when tapped.
        rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSolutionSelected(v, position, mSolutionOptionsDTO);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public interface OnSolutionSelectListener {
        void onSolutionSelected(View view, int position, GetSolutionInfoRsBean.DataDTO.SolutionOptionsDTO mSolutionOptionsDTO);
    }

    public void setListener(OnSolutionSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        O();
    }
}
