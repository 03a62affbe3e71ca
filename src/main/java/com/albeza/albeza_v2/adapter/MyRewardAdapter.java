/*
 * Renders one card per reward record. Each card has a status label worded from activityType, a
 * reward status coloured and worded from rewardStatus, a config time, and either an
 * end-effective-time row or an invalid-time row. Under that it builds a small table: fillHeader
 * draws the header cells, and a new AdditionalRewardTableAdapter fills the list with the record's
 * entries as grouped by ActivityHardwareGrouper. The header and the body both take their columns
 * from buildColumns, which depends on activityType, so setActivityType must run before cards are
 * bound if the two are to match.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;
import com.albeza.albeza_v2.bean.AdditionalMyRewardListBean;
import com.albeza.albeza_v2.bean.AdditionalRecordListBean;
import com.albeza.albeza_v2.bean.ColumnDefinition;
import com.albeza.albeza_v2.util.ActivityHardwareGrouper;
import com.albeza.albeza_v2.util.StatusTextUtil;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;
import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.List;

public class MyRewardAdapter extends q_2<AdditionalMyRewardListBean.DataBean> {


    private List<AdditionalDetailBean.DataBean.ListDTO> detailList;
    private Context context;
    private MyRewardAdapter.OnRecordClickListener listener;
    /**
     * Defaults to "1", the three-column layout; buildColumns recognises only "1" and "2".
     */
    private String activityType="1";

    public MyRewardAdapter(final Context context) {
        super(context, null, R.layout.item_additional_myreward_layout);
        this.context = context;

    }


    /**
     * Clears the container first, so binding the same card again replaces the titles instead of
     * appending a second set. Each column becomes a centred single-line TextView. The first cell
     * gets a different background drawable from the others, which use the top/bottom/right line
     * shape.
     */
    private LinearLayout fillHeader(LinearLayout layout){
        layout.removeAllViews();
        List<ColumnDefinition> header = buildColumns();

        int columnCount=header.size();
        LinearLayout.LayoutParams params;
        for (int i = 0; i < columnCount; i++) {
            TextView textView=new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText(header.get(i).getTitleText());
            textView.setTextSize(13);
            textView.setTextColor(context.getResources().getColor(R.color.color_4D546A));
            textView.setMaxLines(1);
            if (i==0){
                textView.setBackground(context.getResources().getDrawable(R.drawable.bg_additional_item_line_shape));
            }else {
                textView.setBackground(context.getResources().getDrawable(R.drawable.bg_additional_item_top_bottom_right_line_shape));

            }
            textView.setPadding(5,5,5,5);
            //设置宽度被剩余宽度填充
            if (header.get(i).getWidth() == -1) {
                // Zero width with weight 1 takes the space that fixed columns leave. Type "1" has
                // two 100dp columns, and the third cell fills the rest. Type "2" has two weighted
                // cells, which split the row in half.
                params = new LinearLayout.LayoutParams(0, DensityUtils.dp2px(40), 1);
                layout.addView(textView,params);
            } else {
                // Fixed widths are given in dp and converted to pixels, and the height uses the
                // same 40dp as the weighted cells so the header row stays even.
                textView.setHeight(DensityUtils.dp2px(40));
                textView.setWidth(DensityUtils.dp2px(header.get(i).getWidth()));
                layout.addView(textView);
            }
        }
        return layout;
    }


    /**
     * For any activityType other than "1" or "2", this returns an empty list, so the header gets
     * no cells and the table gets no columns.
     */
    private List<ColumnDefinition> buildColumns(){
        List<ColumnDefinition> columns= new ArrayList<>();
        if (TextUtils.equals("1",activityType)){
            columns.add(new ColumnDefinition("活动名称",100));
            columns.add(new ColumnDefinition("设备种类",100));
            columns.add(new ColumnDefinition("我的奖励金额(元)",-1));
        }else if (TextUtils.equals("2",activityType)){
            columns.add(new ColumnDefinition("设备种类",-1));
            columns.add(new ColumnDefinition("我的奖励金额(元)",-1));
        }
        return columns;
    }

    public String getActivityType() {
        return this.activityType;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void b(r holder, int viewType, int layoutPosition, AdditionalMyRewardListBean.DataBean bean) {
        StringBuilder builder = new StringBuilder();
        String userName = bean.getUserName();
        if (!TextUtils.isEmpty(bean.getInviteCode())){
            builder.append(userName).append("(").append(bean.getInviteCode()).append(")");
        }
        holder.j(R.id.tv_user_name,"活动状态");
        // Only the wording of the label depends on activityType: "2" shows the configuration-state
        // text, and every other value shows the activity-state text.
        if (activityType.equals("2")){
            holder.j(R.id.tv_user_name,"配置状态");
        }else {
            holder.j(R.id.tv_user_name,"活动状态");
        }
        // rewardStatus "1" gets the active colour and text. Any other value, including null, gets
        // the expired colour and text.
        if (TextUtils.equals("1",bean.getRewardStatus())){
            holder.d0(R.id.tv_rewardStatus).y(context.getResources().getColor(R.color.color_3B96C8));
            holder.j(R.id.tv_rewardStatus,"生效中");
        }else {
            holder.d0(R.id.tv_rewardStatus).y(context.getResources().getColor(R.color.color_48526A));
            holder.j(R.id.tv_rewardStatus,"已失效");
        }
        holder.j(R.id.tv_configTime,TextUtils.isEmpty(bean.getConfigTime()) ? "-" :bean.getConfigTime());
        // Status "1" shows the end-effective row, formatted by StatusTextUtil, and status "2"
        // shows the invalid-time row. In either row an empty time is shown as "-".
        if (TextUtils.equals("1",bean.getRewardStatus())){
            holder.o(R.id.rl_endEffectiveTime,View.VISIBLE);
            holder.o(R.id.rl_invalid_time,View.GONE);
            holder.j(R.id.tv_endEffectiveTime,TextUtils.isEmpty(bean.getEndEffectiveTime()) ? "-" :StatusTextUtil.formatExpireTime(bean.getEndEffectiveTime()));
        }
        if (TextUtils.equals("2",bean.getRewardStatus())){
            holder.o(R.id.rl_endEffectiveTime,View.GONE);
            holder.o(R.id.rl_invalid_time,View.VISIBLE);
            holder.j(R.id.tv_invalid_time,TextUtils.isEmpty(bean.getIneffectiveTime()) ? "-" :bean.getIneffectiveTime());
        }
        // The grouped result is stored in the shared detailList field, so after binding it holds
        // the data of the card bound most recently.
        detailList= ActivityHardwareGrouper.groupByActivity(bean.getList());
        Logger.d("这是组装后的数据==============="+new Gson().toJson(detailList));

        LinearLayout titleLayout = (LinearLayout) holder.A(R.id.layout_title);
        ListView recyclerView = (ListView) holder.A(R.id.lv_data);

        // The header and the table below both use buildColumns with the same activityType, so
        // their column counts and widths line up.
        fillHeader(titleLayout);

        // A new table adapter is made on every bind. Its activity type and columns are set before
        // the list adapter is attached and before K is called with the grouped list.
        AdditionalRewardTableAdapter tableAdapter = new AdditionalRewardTableAdapter(context);
        tableAdapter.setActivityType(activityType);
        tableAdapter.setColumns(buildColumns());
        recyclerView.setAdapter(tableAdapter);
        tableAdapter.K(detailList);

        //1==开启 2==关闭
        RelativeLayout rlSwitch = (RelativeLayout) holder.A(R.id.rl_threeitocreward_status);
        Button btnSwitch = (Button) holder.A(R.id.bt_threeItocreward_status);
        TextView tvMsg = (TextView) holder.A(R.id.tv_three_itocreward_msg);
        // The switch row and the message text are both shown or hidden by the same
        // isShowThreeItocRewardInfo flag.
        rlSwitch.setVisibility(bean.isShowThreeItocRewardInfo() ? View.VISIBLE : View.GONE);
        // Only "1" counts as on: it sets selected and uses the open, unclickable image. Any other
        // value gets the placeholder drawable.
        btnSwitch.setSelected("1".equals(bean.getThreeItocReward()));
        if ("1".equals(bean.getThreeItocReward())){
            btnSwitch.setBackgroundResource(R.mipmap.icon_setting_sw_open_unclickable);
        } else {
            btnSwitch.setBackgroundResource(R.drawable.check_state_placeholder);
        }
        tvMsg.setVisibility(bean.isShowThreeItocRewardInfo() ? View.VISIBLE : View.GONE);
        tvMsg.setText(bean.getThreeItocRewardMsg());
    }

    /**
     * This does not refresh the list; the new type takes effect when cards are next bound.
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback shape for a record click, passing the row position and that row's record bean.
     */
    public interface OnRecordClickListener {
        void onRecordClick(int position,AdditionalRecordListBean.DataBean recordModel);
    }

}
