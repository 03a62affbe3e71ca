/*
 * Renders each card of a past marketing activity. A card shows a title and month header, a
 * pending-payout flag, the reward total, an optional leading-line list, a series of data tables
 * and a footer text. Everything built at bind time goes into one middle container. That container
 * is cleared, then refilled with the leading-line block if any, followed by one block per table.
 * Table cells come from serializing each row object to JSON with Gson and reading the value under
 * each title's key, so cell order follows the title list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.tablesBean;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.tablesBean.tableTitleBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.ShowTableView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

import org.json.JSONObject;

public class HisMarketShowAdapter2 extends q_2<HisMarketShowListRsBean.DataBean> {

    private Context context;
    /**
     * Passed unchanged to every ShowTableView through setType. Set it before rows bind for tables
     * to pick it up.
     */
    private String marketType = "";

    /**
     * The caller supplies the item layout. It must contain every view id that bindContent looks
     * up.
     */
    public HisMarketShowAdapter2(Context context, int layoutId) {
        super(context, null, layoutId);
        this.context = context;
    }

    private void bindContent(r holder, HisMarketShowListRsBean.DataBean item) {
        String marketName = item.getMarketName();
        String activityDate = item.getCountMonth();

        //底部标签
        TextView mTvEndText = holder.A(R.id.tv_end_text);
        TextView tvTopName = holder.A(R.id.tv_top_title);
        TextView tvTopDatatime = holder.A(R.id.tv_top_datatime);
        // An empty name hides the title view, but its text is still set from the same value.
        if(StringUtils.isEmpty(item.getMarketName())){
            tvTopName.setVisibility(View.GONE);
        }else{
            tvTopName.setVisibility(View.VISIBLE);
        }
        tvTopName.setText(marketName);
        tvTopDatatime.setText(activityDate);
        //顶部左侧状态加反馈
        ColorTextView ctvTopFlag = holder.A(R.id.ctv_top_flag);
        // The flag shows "pending payout" only when a status is present and is not "1". A missing
        // status hides it.
        if (StringUtils.isNotEmpty(item.getRechargeStatus())) {
            if (!"1".equals(item.getRechargeStatus())) { //不等于1 为未放发
                ctvTopFlag.setVisibility(View.VISIBLE);
                ctvTopFlag.setCtvTitleText("待发放");
            }else{
                ctvTopFlag.setVisibility(View.GONE);
                ctvTopFlag.setCtvTitleText("");
            }
        }else{
            ctvTopFlag.setVisibility(View.GONE);
        }
        //奖励部分
        LinearLayout aivReward = holder.A(R.id.ll_teamputchase_reward_contianer);
        TextView bivRewardTitle = holder.A(R.id.tv_reward_title);
        TextView mTvRewardNum = holder.A(R.id.tv_total_reward);
        mTvRewardNum.getPaint().setFakeBoldText(true);
        mTvRewardNum.setText(NumberUtils.truncateAndStripZeros(item.getRewardAmount()));
        // "1" hides the whole reward block. The total text is still filled in beforehand.
        if("1".equals(item.getRewardAmountShow())){//1 隐藏
            aivReward.setVisibility(View.GONE);
        }else{
            aivReward.setVisibility(View.VISIBLE);
        }
        LinearLayout mLlTeamPurChaseDataContainer = holder.A(R.id.ll_hisdata_teamputchase_middle_container);
        // Cleared first because card views are recycled; otherwise blocks from an earlier item
        // would stack up.
        mLlTeamPurChaseDataContainer.removeAllViews();
        HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig teamPurchaseExpandConfig = item.getTeamPurchaseExpandConfig();
        // Precondition: the expand config and both of its lists must be non-null, since isEmpty is
        // called on them directly.
        List<HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.leadingLineBean> leadingLine = teamPurchaseExpandConfig.getLeadingLine();
        //带动线数据
        if (!leadingLine.isEmpty()) {
            View vLeadingView = View.inflate(context, R.layout.layout_actives_progress_history_item_tztd_leading, null);
            ScrollListView leadingLineView = (ScrollListView) vLeadingView.findViewById(R.id.lv_leading);
            // Each card gets its own LeadingLineAdapter over that card's leading-line list, shown
            // in a ScrollListView.
            q_2<HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.leadingLineBean> mLeadingLineAdpater = new LeadingLineAdapter(D());
            mLeadingLineAdpater.K(leadingLine);
            leadingLineView.setAdapter(mLeadingLineAdpater);
            mLlTeamPurChaseDataContainer.addView(vLeadingView);
        }
        //表格信息
        List<HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.tablesBean> tables = teamPurchaseExpandConfig.getTables();
        if (!tables.isEmpty()) {
            for (tablesBean tableBean : tables) {
                View vTableView = View.inflate(context, R.layout.layout_his_item_tztd_teampurchase_tabdata, null);
                ShowTableView tableView = (ShowTableView) vTableView.findViewById(R.id.tableview_data);
                TextView mTvTabTitle = (TextView)vTableView.findViewById(R.id.tv_tab_title);
                LinearLayout nodata_content = (LinearLayout)vTableView.findViewById(R.id.ll_tab_nodata_content);
                mTvTabTitle.setVisibility(View.VISIBLE);
                mTvTabTitle.getPaint().setFakeBoldText(true);
                mTvTabTitle.setText(tableBean.getTitle());
                List<Object> tableData = tableBean.getTableData();
                List<tableTitleBean> tableTitles = tableBean.getTableTitle();
                // The no-data placeholder replaces the table when either rows or titles are
                // missing or empty. Both are needed because every cell is looked up by a title
                // key.
                if(tableData == null || tableData.isEmpty() || tableTitles == null || tableTitles.isEmpty()){
                    nodata_content.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                }else{
                    nodata_content.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                    List<String> tableTitleList = new ArrayList<>();
                    String[] tableTitleArray = new String[tableTitles.size()];
                    for(tableTitleBean tablebean : tableTitles){
                        tableTitleList.add(tablebean.getTitleText());
                    }
                    tableTitleArray = tableTitleList.toArray(new String[tableTitles.size()]);
                   //解析数据

                    List<String[]> tableDatas = new ArrayList<>();
                    // Example: titles with keys "amount" then "name", and a row
                    // {"name":"A","amount":5}, produce the cells ["5","A"]. A key absent from the
                    // row yields "" through optString. A null row yields a full row of "".
                    for(Object data : tableData){
                        List<String> tableContentList = new ArrayList<>();
                        for(tableTitleBean tablebean : tableTitles){
                            String key = tablebean.getTitleKey();
                            String val = "";
                            if(data != null){
                                Gson gson = new Gson();
                                try {
                                    val = new JSONObject(gson.toJson(data)).optString(key);
                                } catch (Exception e) {
                                    Logger.d("===============e:"+e);
                                    e.printStackTrace();
                                }
                            }
                            tableContentList.add(val);
                        }
                        tableDatas.add(tableContentList.toArray(new String[tableTitles.size()]));
                    }
                    // Header, type and content are all set before refreshTable, so the table is
                    // drawn from the complete data of this table entry.
                    tableView
                            .setHeader(tableTitleArray)
                            .setType(marketType)
                            .setContent(tableDatas)
                            .refreshTable();
                }
                mLlTeamPurChaseDataContainer.addView(vTableView);
            }
        }
        // The footer view shows only when the end text is non-empty.
        if(StringUtils.isNotEmpty(item.getEndText())){
            mTvEndText.setVisibility(View.VISIBLE);
            mTvEndText.setText(item.getEndText());
        }else{
            mTvEndText.setVisibility(View.GONE);
        }
    }

    public String getMarketType() {
        return marketType;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    @Override
    public void b(r holder, int position, int layoutPosition, HisMarketShowListRsBean.DataBean item) {
        // A null item returns early and leaves the recycled view showing whatever it held before.
        if(item == null){
            return;
        }
        bindContent(holder,item);
    }

    /**
     * 屏幕密度缩放比转大小PX
     */
    public static int dpToPixels(Context context, float dp) {
        // The cast truncates toward zero, so 10.7 px becomes 10. dpToPixelsFloat keeps the
        // fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 屏幕密度缩放比转大小PX
     */
    public static float dpToPixelsFloat(Context context, float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
