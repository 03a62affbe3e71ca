/*
 * Binds one hardware row of a reward table: a model cell and a box with two amount lines, first
 * and repeat, whose values have trailing zeros stripped. activityType "1" labels the amounts as
 * registrations and reads column definitions 1 and 2. Any other value labels them as rewards and
 * reads columns 0 and 1. In both modes, the amount column's title decides whether the item's own
 * amounts or its next* amounts are shown. setColumns must be called with enough definitions before
 * any row is bound, because binding reads them by index.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;
import com.albeza.albeza_v2.bean.AdditionalRecordListBean;
import com.albeza.albeza_v2.bean.ColumnDefinition;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

public class AdditionalRewardAdapter2 extends m.b.a.q_2<AdditionalDetailBean.DataBean.ListDTO.HardwareInfo> {

    private Context context;

    private List<ColumnDefinition>  mColumns;
    private OnRecordClickListener listener;

    private String activityType = "1";

    public AdditionalRewardAdapter2(Context ctx) {
        super(ctx, null, R.layout.item_additional_myreward_table_sub_layout);
        this.context = ctx;
    }

    public void setColumns(List<ColumnDefinition> columns) {
        this.mColumns = columns;

    }

    @Override
    public void b(m.b.a.r holder, int viewType, int position, AdditionalDetailBean.DataBean.ListDTO.HardwareInfo item) {

        holder.setIsRecyclable(false);

        TextView txtModel = holder.A(R.id.tv_dev_type);
        LinearLayout llayoutAmount = holder.A(R.id.llayout_amount);


        TextView txt_firstAmount = holder.A(R.id.txt_firstAmount);
        TextView txt_repeatAmount = holder.A(R.id.txt_repeatAmount);

        txtModel.setText(item.getHardwareModel());

        String firstAmount = NumberUtils.stripTrailingZeros(item.getFirstAmount());
        String repeatAmount = NumberUtils.stripTrailingZeros(item.getRepeatAmount());

        // Both amount pairs are prepared up front; which pair is shown depends on the column title
        // below.
        String nextFirstAmount = NumberUtils.stripTrailingZeros(item.getNextFirstAmount());
        String nextRepeatAmount = NumberUtils.stripTrailingZeros( item.getNextRepeatAmount());
        // TextUtils.equals accepts null, so a null activityType takes the reward branch.
        if (TextUtils.equals("1",this.activityType)) {

            txtModel.setBackground(context.getResources().getDrawable(R.drawable.bg_additional_item_bottom_right_line_shape));

            // If column 2's title contains 下级, the next* amounts are shown; otherwise the item's
            // own amounts are.
            if (mColumns.get(2).getTitleText().contains("下级")) {

                txt_firstAmount.setText("首次注册:" + nextFirstAmount + "元");

                txt_repeatAmount.setText("重复注册:" + nextRepeatAmount + "元");

            } else {

                txt_firstAmount.setText("首次注册:" + firstAmount + "元");

                txt_repeatAmount.setText("重复注册:" + repeatAmount + "元");
            }
            // In this branch each column index is one higher than in the reward branch: the model
            // cell takes column 1 and the amount box column 2.
            applyColumnWidth(txtModel, 1);
            applyColumnWidth(llayoutAmount, 2);

        } else {

            txtModel.setBackground(context.getResources().getDrawable(R.drawable.bg_additional_item_left_bottom_right_line_shape));

            if (mColumns.get(1).getTitleText().contains("下级")) {

                txt_firstAmount.setText("首次奖励:" + nextFirstAmount + "元");
                txt_repeatAmount.setText("非首次奖励:" + nextRepeatAmount + "元");
            } else {

                txt_firstAmount.setText("首次奖励:" + firstAmount + "元");
                txt_repeatAmount.setText("非首次奖励:" + repeatAmount + "元");
            }
            applyColumnWidth(txtModel, 0);
            applyColumnWidth(llayoutAmount, 1);
        }
    }


    private void applyColumnWidth(View targetView, int index) {
        ViewGroup.LayoutParams lp;
        // A width of −1 gives zero width with weight 1, so the cell shares the leftover space. Any
        // other value is passed to DensityUtils.dp2px, and the result is used as a fixed width.
        // Height always matches the parent.
        if (mColumns.get(index).getWidth() == -1) {
            lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        } else {
            lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(mColumns.get(index).getWidth()), ViewGroup.LayoutParams.MATCH_PARENT);
        }
        targetView.setLayoutParams(lp);
    }

    public interface OnRecordClickListener {
        void onRecordClick(int position, AdditionalRecordListBean.DataBean item);
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public List<ColumnDefinition> getColumns() {
        return mColumns;
    }

    /**
     * Does not redraw; rows already bound keep their old mode until they are bound again.
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityType() {
        return activityType;
    }
}
