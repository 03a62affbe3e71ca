/*
 * Builds each row of a reward table. When activityType is "1", a leading activity-name cell is
 * shown with a bordered background and sized from the first column definition; otherwise that cell
 * is hidden. Each row then gets its own AdditionalRewardAdapter2, given the same activity type and
 * column list, which renders the row's hardware array in a nested list. setColumns must be called
 * before any row binds with the name cell shown, because applyColumnWidth reads columns directly.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;
import com.albeza.albeza_v2.bean.AdditionalRecordListBean;
import com.albeza.albeza_v2.bean.ColumnDefinition;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class AdditionalRewardTableAdapter extends q_2<AdditionalDetailBean.DataBean.ListDTO> {

    /**
     * Defaults to "1", so the activity-name column shows unless a caller sets another type.
     */
    private String activityType = "1";
    private Context context;
    private List<ColumnDefinition> columns;
    private AdditionalRewardTableAdapter.RecordClickListener listener;

    public AdditionalRewardTableAdapter(Context context) {
        super(context, null, R.layout.item_additional_myreward_table_layout);
        this.context = context;
    }

    /**
     * A width of -1 gives the cell zero base width and weight 1, so it takes a share of the row's
     * leftover space. Any other width is taken as dp and converted to pixels. For example, 80
     * becomes 80 times the screen density. A null columns list or an index past its end throws.
     */
    private void applyColumnWidth(View cellView, int colIndex) {
        ColumnDefinition col = columns.get(colIndex);
        LinearLayout.LayoutParams lp;
        if (col.getWidth() == -1) {
            lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        } else {
            lp = new LinearLayout.LayoutParams(
                    DensityUtils.dp2px(col.getWidth()),
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        cellView.setLayoutParams(lp);
    }
    public String getActivityType() {
        return activityType;
    }
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public List<ColumnDefinition> getColumns() {
        return columns;
    }

    public void setColumns(List<ColumnDefinition> columns) {
        this.columns = columns;
    }

    @Override
    public void b(r holder, int position, int layoutPosition, AdditionalDetailBean.DataBean.ListDTO listDTO) {
        TextView tv_activityName = holder.A(R.id.tv_activityName);
        // TextUtils.equals accepts a null activityType, which then counts as not "1" and hides the
        // name cell.
        if(TextUtils.equals("1",activityType)){
            tv_activityName.setVisibility(View.VISIBLE);
            tv_activityName.setText(listDTO.getActivityName());
            tv_activityName.setBackground(context.getResources().getDrawable(R.drawable.bg_additional_item_left_bottom_right_line_shape));
            applyColumnWidth(tv_activityName, 0);
        }else{
            tv_activityName.setVisibility(View.GONE);
        }
        CommonLinerRecyclerView rv = holder.A(R.id.lv_second_data);
        AdditionalRewardAdapter2 adapter = new AdditionalRewardAdapter2(context);
        // Type and columns are set on the inner adapter before it is attached, so the nested list
        // uses this adapter's current settings for this row.
        adapter.setActivityType(activityType);
        adapter.setColumns(columns);
        rv.setAdapter(adapter);
        adapter.K(listDTO.getHardwareArray());
    }

    public void setListener(RecordClickListener listener) {
        this.listener = listener;
    }

    public interface RecordClickListener {
        void onRecordClick(int position, AdditionalRecordListBean.DataBean data);
    }
}
