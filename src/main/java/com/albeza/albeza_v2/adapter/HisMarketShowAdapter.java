/*
 * Binds one history market record per list row: onBindItem drops null items and passes the rest to
 * bindHistoryItem. bindHistoryItem picks one of three headers from the standard status and the
 * private board status, then shows the end time, the extra text and the reward amount. It then
 * rebuilds a container of dynamic rows from the item's texts. Each text becomes a progress bar, a
 * label-value line, an amount block, a table or a pair of flow cells, chosen first by whether it
 * has a total value and then by its widthHigh code. Flow cells open a one-button dialog through
 * showTitleDialog, and marketType is compared with "privateBoard" on each bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.ui.view.TableView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;
import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HisMarketShowAdapter extends q_2<HisMarketShowListRsBean.DataBean> {
    private Context context;
    /**
     * Compared with "privateBoard" during each bind that has texts; any other value, including the
     * empty default, leaves the two flags below unchanged.
     */
    private String marketType = "";
    /**
     * Set true when a bind with texts runs while marketType is "privateBoard"; the only assignment
     * back to false is in the catch block around that check.
     */
    private boolean isPrivateBoard = false;
    /**
     * Set true on the same path when the bound item also has a non-empty private board status;
     * like isPrivateBoard, it is cleared only in that catch block.
     */
    private boolean hasPrivateBoardStatus = false;

    /**
     * The constructor passes null and the given row layout to the superclass; marketType can be
     * replaced later with setMarketType.
     */
    public HisMarketShowAdapter(Context context, int layout, String marketType) {
        super(context, null, layout);
        this.context = context;
        this.marketType = marketType;
    }

    /**
     * Converts dp to pixels with the display density, and the int cast truncates toward zero: at
     * density 1.5, 10.5 dp is 15.75 and returns 15.
     */
    public static int dpToPixel(Context context, float f) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics());
    }

    /**
     * Does the same conversion without truncation, so 10.5 dp at density 1.5 returns 15.75.
     */
    public static float dpToPixelFloat(Context context, float f) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics());
    }

    /**
     * Fills every part of one row from item, and the steps must keep their order because later
     * steps override earlier ones: the private board header hides both status headers, and the
     * divider reads the visibility set by the end-time and extra-text steps.
     */
    private void bindHistoryItem(r h, HisMarketShowListRsBean.DataBean item) {
        String status = item.getStandardStatus();
        String starText = item.getStarText();
        String endText = item.getEndText();
        String vvText = item.getVvEndText();


        String marketName = item.getMarketName();
        String countMonth = item.getCountMonth();
        View viewTop = h.getView(R.id.view_top_line);
        RelativeLayout rlTop1 = h.getView(R.id.rl_top1);
        TextView tvTopTitle = h.getView(R.id.tv_top_title);
        TextView tvTopDatatime = h.getView(R.id.tv_top_datatime);

        RelativeLayout rlTop2 = h.getView(R.id.rl_top2);
        TextView tvTopDatatime2 = h.getView(R.id.tv_top_time2);
        ColorTextView ctvTopFlag = h.getView(R.id.ctv_top_flag);

        RelativeLayout rlTop3 = h.getView(R.id.rl_top3);
        TextView tvTopTime3 = h.getView(R.id.tv_top_time3);
        ColorTextView ctvTopFlag3 = h.getView(R.id.ctv_top_flag3);

        LinearLayout llRewardContianer = h.getView(R.id.ll_reward_contianer);
        TextView tvRewardTitle = h.getView(R.id.tv_reward_title);
        TextView tvTotalReward = h.getView(R.id.tv_total_reward);
        // Fake bold draws the reward amount heavier through the paint without changing the
        // typeface.
        tvTotalReward.getPaint().setFakeBoldText(true);

        LinearLayout llEndContainer = h.getView(R.id.ll_end_datatime);
        TextView tvDatatimeTitle = h.getView(R.id.tv_end_datatime_title);
        TextView tvDatatime = h.getView(R.id.tv_end_datatime);
        TextView tvVvend = h.getView(R.id.tv_vvend_text);
        // Title visibility follows the market name here, but the title text is set only in the
        // plain-header branch below.
        tvTopTitle.setVisibility(!StringUtils.isEmpty(item.getMarketName()) ? View.VISIBLE : View.GONE);
        // Statuses "0", "1" and "2" show the flagged header rl_top2 with a colored tag ("0"
        // unfinished task, "1" finished task, "2" graduated). Any other status, null included,
        // shows the plain header with the market name and the start text.
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if ("0".equals(status)) {
                rlTop2.setVisibility(View.VISIBLE);
                rlTop1.setVisibility(View.GONE);
                ctvTopFlag.setCtvTitleText("未完成任务");
                ctvTopFlag.setCtvBackgroundColor(context.getResources().getColor(R.color.color_ECEDF1));
                ctvTopFlag.setCtvTitleTextColor(context.getResources().getColor(R.color.color_424D67));
                // After the text and colors change, these three calls request a redraw and a fresh
                // measure and layout of the tag, so its size fits the new text.
                ctvTopFlag.invalidate();
                ctvTopFlag.forceLayout();
                ctvTopFlag.requestLayout();
            } else if ("1".equals(status)) {
                rlTop2.setVisibility(View.VISIBLE);
                rlTop1.setVisibility(View.GONE);
                ctvTopFlag.setCtvTitleText("已完成任务");
                ctvTopFlag.setCtvBackgroundColor(context.getResources().getColor(R.color.color_E8F1FF));
                ctvTopFlag.setCtvTitleTextColor(context.getResources().getColor(R.color.color_0D75F5));
                ctvTopFlag.invalidate();
                ctvTopFlag.forceLayout();
                ctvTopFlag.requestLayout();
            } else if ("2".equals(status)) {
                rlTop2.setVisibility(View.VISIBLE);
                rlTop1.setVisibility(View.GONE);
                ctvTopFlag.setCtvTitleText("已毕业");
                // Unlike the other two tags, the graduated tag parses its colors from hex strings
                // instead of reading color resources.
                ctvTopFlag.setCtvBackgroundColor(Color.parseColor("#FFF2E1"));
                ctvTopFlag.setCtvTitleTextColor(Color.parseColor("#C26709"));
                ctvTopFlag.invalidate();
                ctvTopFlag.forceLayout();
                ctvTopFlag.requestLayout();
            }
            // In this branch status is one of "0" to "2" and so never empty, which means
            // countMonth is what is shown here.
            tvTopDatatime2.setText(TextUtils.isEmpty(status) ? starText : countMonth);
        } else {
            rlTop2.setVisibility(View.GONE);
            rlTop1.setVisibility(View.VISIBLE);
            tvTopTitle.setText(item.getMarketName());
            tvTopDatatime.setText(item.getStarText());
        }
        // The end-time block and the extra text line each clear their text when hidden, so a
        // hidden block holds no text.
        if (StringUtils.isNotEmpty(endText)) {
            llEndContainer.setVisibility(View.VISIBLE);
            tvDatatime.setText(endText);
        } else {
            llEndContainer.setVisibility(View.GONE);
            tvDatatime.setText("");
        }

        if (StringUtils.isNotEmpty(vvText)) {
            tvVvend.setVisibility(View.VISIBLE);
            tvVvend.setText(vvText);
        } else {
            tvVvend.setVisibility(View.GONE);
            tvVvend.setText("");
        }

        // The divider shows when at least one of the two blocks above is visible, so this check
        // must run after both; with end text and vv text both empty, it is hidden.
        if (llEndContainer.getVisibility() == View.VISIBLE || tvVvend.getVisibility() == View.VISIBLE) {
            viewTop.setVisibility(View.VISIBLE);
        } else {
            viewTop.setVisibility(View.GONE);
        }


        // The amount is set whether or not its container is shown; a rewardAmountShow of "1" hides
        // the container, and any other value, null included, shows it.
        tvTotalReward.setText(NumberUtils.truncateAndStripZeros(item.getRewardAmount()));
        if("1".equals(item.getRewardAmountShow())){
            llRewardContianer.setVisibility(View.GONE);
        }else{
            llRewardContianer.setVisibility(View.VISIBLE);
        }


        // The container is cleared before rows are added, so it holds only the rows built from
        // this item's texts.
        LinearLayout checkData = h.getView(R.id.ll_hisdata_middle_container);
        checkData.removeAllViews();
        List<HisMarketShowListRsBean.DataBean.TextsBean> textList = item.getTexts();
        // With null or empty texts no dynamic rows are added, and the private-board header rl_top3
        // is hidden.
        if (textList != null && !textList.isEmpty()) {
            // Only the two flags are guarded by this try; the header and row code below runs
            // outside it.
            try {
                if ("privateBoard".equals(marketType)) {
                    isPrivateBoard = true;
                    if (item.getPrivateBoardStatus() != null && !TextUtils.isEmpty(item.getPrivateBoardStatus()))
                        hasPrivateBoardStatus = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isPrivateBoard = false;
                hasPrivateBoardStatus = false;
            }
            item.getMulti();

            // A non-empty private board status overrides the header chosen earlier: both status
            // headers are hidden, and rl_top3 shows the time plus a reached tag for "1" or a
            // not-reached tag for any other value.
            if (item.getPrivateBoardStatus() != null && !TextUtils.isEmpty(item.getPrivateBoardStatus())) {
                rlTop1.setVisibility(View.GONE);
                rlTop2.setVisibility(View.GONE);
                rlTop3.setVisibility(View.VISIBLE);
                // Uses starText only when status is empty or null; otherwise it shows countMonth.
                tvTopTime3.setText(TextUtils.isEmpty(status) ? starText : countMonth);

                if ("1".equals(item.getPrivateBoardStatus())) {
                    ctvTopFlag3.setCtvTitleText("已达标");
                    ctvTopFlag3.setCtvTitleTextColor(context.getResources().getColor(R.color.color_00C15A));
                    ctvTopFlag3.setCtvBackgroundColor(context.getResources().getColor(R.color.color_D3FFE7));
                } else {
                    ctvTopFlag3.setCtvTitleText("未达标");
                    ctvTopFlag3.setCtvTitleTextColor(context.getResources().getColor(R.color.color_9197A6));
                    ctvTopFlag3.setCtvBackgroundColor(context.getResources().getColor(R.color.color_F7F8F9));
                }

            } else {
                rlTop3.setVisibility(View.GONE);
                tvTopTime3.setText("");
            }


            // Each text adds at most one view, in list order; a text with no total value and a
            // widthHigh other than "1" to "4" adds nothing.
            for (HisMarketShowListRsBean.DataBean.TextsBean textsBean : textList) {
                String totalValue = textsBean.getTotalValue();
                String value = textsBean.getCurrentValue();
                String title = textsBean.getText();
                String type = textsBean.getValueType();
                String typeName = textsBean.getValueTypeName();
                // A null or empty unit becomes "", so a value is never followed by the word null.
                typeName = TextUtils.isEmpty(typeName) ? "" : typeName;
                String widthHigh = textsBean.getWidthHigh();
                //有目标值时以进度条展示
                if (!TextUtils.isEmpty(textsBean.getTotalValue())) {
                    View subview = View.inflate(context, R.layout.layout_actives_progress_item_totalvalues, null);
                    TextView mTvTitle = subview.findViewById(R.id.tv_title);
                    mTvTitle.setText(title);
                    HopCustomizedProgressBar progressBar = subview.findViewById(R.id.hcp_progress_values);
                    progressBar.setType(1);//重置进度条类型
                    try {
                        float currentCount = 100;      //百分比
                        // The bar defaults to full, and the computed percent is used only when the
                        // total parses above zero and the ratio is at most 100. Example: value
                        // "30" with total "120" gives 25; value "150" with total "100" gives 150,
                        // so the bar stays at 100; total "0" keeps 100.
                        if (!StringUtils.isEmpty(totalValue) && !(StringUtils.parseFloat(totalValue, 0) <= 0)) {
                            // A null or non-numeric value throws here, and since addView is inside
                            // the same try, the whole row is left out.
                            float percent = Float.parseFloat(value) / Float.parseFloat(totalValue) * 100;
                            if (!(percent > 100)) {
                                currentCount = percent;
                            }
                        }
                        progressBar.setCurrentCount(currentCount);
                        // The label shows the raw value string with its unit, not the computed
                        // percent.
                        progressBar.setProgressText(value + typeName);
                        checkData.addView(subview);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if ("1".equals(widthHigh)) {
                    View subview = View.inflate(context, R.layout.layout_actives_progress_item_hvalues, null);
                    TextView mTvTitle = subview.findViewById(R.id.tv_title);
                    TextView mTvTitleValues = subview.findViewById(R.id.tv_values);

                    mTvTitle.setText(title);
                    mTvTitleValues.setText(value + typeName);
                    checkData.addView(subview);

                } else if ("2".equals(widthHigh)) {
                    View subview = View.inflate(context, R.layout.layout_actives_progress_item_vervalues, null);
                    TextView mTvLTitle = subview.findViewById(R.id.tv_left_title);
                    RelativeLayout mrlTitle = subview.findViewById(R.id.rl_title);
                    TextView mTvTitle = subview.findViewById(R.id.tv_title);

                    TextView mTvTotalReward = subview.findViewById(R.id.tv_total_reward);
                    if (!TextUtils.isEmpty(textsBean.getLeaderRewardTitle())) {
                        mTvLTitle.setVisibility(View.VISIBLE);
                        mTvLTitle.getPaint().setFakeBoldText(true);
                        mTvLTitle.setText(textsBean.getLeaderRewardTitle());
                    } else {
                        mTvLTitle.setVisibility(View.GONE);
                        mTvLTitle.setText("");
                    }
                    if (!TextUtils.isEmpty(title)) {
                        mrlTitle.setVisibility(View.VISIBLE);
                        mTvTitle.setText(title);
                    } else {
                        mrlTitle.setVisibility(View.GONE);
                        mTvTitle.setText("");
                    }
                    // A valueType of "2" formats the value with NumberUtils.formatGroupedAmount;
                    // every other type uses truncateAndStripZeros.
                    mTvTotalReward.setText("2".equals(textsBean.getValueType()) ? NumberUtils.formatGroupedAmount(value) : NumberUtils.truncateAndStripZeros(value));
                    TextView mTvTypeName = subview.findViewById(R.id.tv_value_type_name);
                    mTvTypeName.setText(typeName);
                    checkData.addView(subview);
                } else if ("3".equals(widthHigh)) {
                    View subview = View.inflate(context, R.layout.layout_his_item_tabdata, null);
                    TextView mTvTabTitle = subview.findViewById(R.id.tv_tab_title);
                    // The table caption is hidden when the leader reward title is null or empty.
                    if (textsBean.getLeaderRewardTitle() == null || TextUtils.isEmpty(textsBean.getLeaderRewardTitle())) {
                        mTvTabTitle.setVisibility(View.GONE);
                    } else {
                        mTvTabTitle.setVisibility(View.VISIBLE);
                        mTvTabTitle.setText(textsBean.getLeaderRewardTitle());
                    }
                    TableView mTableView = subview.findViewById(R.id.tableview_data);
                    List<Object> leaderRewardList = textsBean.getLeaderRewardList();
                    List<HisMarketShowListRsBean.DataBean.TextsBean.leaderRewardTitleListBean> leaderRewardTitleList = textsBean.getLeaderRewardTitleList();

                    List<String> temp = new ArrayList<>();
                    String[] tableTitle = new String[leaderRewardTitleList.size()];
                    // Header texts are taken in title list order, and that same order fixes the
                    // column order of every row below.
                    for (HisMarketShowListRsBean.DataBean.TextsBean.leaderRewardTitleListBean title0 : leaderRewardTitleList) {
                        temp.add(title0.getTitleText());
                    }

                    tableTitle = temp.toArray(new String[0]);
                    List<String[]> tableData = new ArrayList<>();
                    // Each row object yields one cell per title key, so every row has as many
                    // cells as the header; a null object yields a row of empty strings.
                    for (Object o : leaderRewardList) {
                        List<String> item1 = new ArrayList<>();
                        for (HisMarketShowListRsBean.DataBean.TextsBean.leaderRewardTitleListBean title0 : leaderRewardTitleList) {
                            String tempKey = title0.getTitleKey();
                            String value1 = "";
                            if (o != null) {
                                try {
                                    //需要把对象转为json这样才能提取到对应的自建属性key值
                                    String body = new Gson().toJson(o);
                                    JSONObject jsonObject = new JSONObject(body);
                                    // optString returns "" for a missing key, so a row without a
                                    // column's key shows an empty cell. Example: keys name and amt
                                    // with the row {"name":"A"} give the cells ["A", ""].
                                    value1 = jsonObject.optString(tempKey);
                                } catch (Exception e) {
                                    Logger.e("===============e:" + e);
                                    e.printStackTrace();
                                }
                            }
                            item1.add(value1);
                        }
                        tableData.add(item1.toArray(new String[0]));
                    }
                    // Header, content and refresh are chained, so the table is filled before its
                    // view is added to the container.
                    mTableView.setHeader(tableTitle).setContent(tableData).refreshTable();
                    checkData.addView(subview);
                } else if ("4".equals(widthHigh)) {
                    List<HisMarketShowListRsBean.DataBean.TextsBean.MarketFlowDataListBean> marketFlowDataList = textsBean.getMarketFlowDataList();
                    if (marketFlowDataList != null && marketFlowDataList.size() > 0) {
                        View subview = View.inflate(context, R.layout.layout_actives_progress_item_ver_tigvalues, null);
                        if (marketFlowDataList.size() > 0) {
                            // The entry is final so the click listener can read its mark title and
                            // mark text when the icon is tapped.
                            final HisMarketShowListRsBean.DataBean.TextsBean.MarketFlowDataListBean marketFlowDataListBean = marketFlowDataList.get(0);
                            LinearLayout mLlleftLayout = subview.findViewById(R.id.ll_left_layout);
                            TextView mTvLTitle = subview.findViewById(R.id.tv_left_title);
                            ImageView mIvLeftTofilter = subview.findViewById(R.id.iv_left_tofilter);
                            TextView mTvLTotalReward = subview.findViewById(R.id.tv_left_total_reward);
                            mLlleftLayout.setVisibility(View.VISIBLE);
                            mTvLTitle.setText(marketFlowDataListBean.getTitleKey());
                            // The cell shows titleKey as its label and titleText as its amount,
                            // passed through NumberUtils.nonEmptyOrZeroDefault.
                            mTvLTotalReward.setText(NumberUtils.nonEmptyOrZeroDefault(marketFlowDataListBean.getTitleText()));
                            mTvLTotalReward.getPaint().setFakeBoldText(true);

                            // Tapping the info icon opens the explanation dialog for this cell and
                            // then reports the click to SensorsData.
                            mIvLeftTofilter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    String markTitle = marketFlowDataListBean.getMarkTitle();
                                    String markText = marketFlowDataListBean.getMarkText();
                                    showTitleDialog(markTitle, markText);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }

                        if (marketFlowDataList.size() > 1) {
                            final HisMarketShowListRsBean.DataBean.TextsBean.MarketFlowDataListBean marketFlowDataListBean = marketFlowDataList.get(1);
                            LinearLayout mLlightLayout = subview.findViewById(R.id.ll_right_layout);
                            TextView mTvLTitle = subview.findViewById(R.id.tv_right_title);
                            ImageView mIvRightTofilter = subview.findViewById(R.id.iv_right_tofilter);
                            TextView mTvLTotalReward = subview.findViewById(R.id.tv_right_total_reward);
                            // The right cell is made visible only when a second entry exists.
                            mLlightLayout.setVisibility(View.VISIBLE);

                            mTvLTitle.setText(marketFlowDataListBean.getTitleKey());
                            mTvLTotalReward.setText(NumberUtils.nonEmptyOrZeroDefault(marketFlowDataListBean.getTitleText()));
                            mTvLTotalReward.getPaint().setFakeBoldText(true);

                            mIvRightTofilter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    String markTitle = marketFlowDataListBean.getMarkTitle();
                                    String markText = marketFlowDataListBean.getMarkText();
                                    showTitleDialog(markTitle, markText);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                        checkData.addView(subview);
                    }
                }
            }
        } else {
            // With no texts, the private board header is hidden and the status header chosen above
            // stays.
            rlTop3.setVisibility(View.GONE);
            tvTopTime3.setText("");
        }
    }

    private void bindRootLayout(r h, com.albeza.albeza_v2.bean.HisMarketShowListRsBean.DataBean item) {
        h.getView(R.id.ll_root_content);
    }

    /**
     * Turns off both cancel paths, so the dialog closes through its one button; that click
     * dismisses it and reports the click to SensorsData.
     */
    private void showTitleDialog(String titleTxt, String msg) {
        final CommonNormalDialog dialog = new CommonNormalDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles(titleTxt).setMessage(msg).setMsgGravity(Gravity.CENTER);
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    public String getMarketType() {
        return marketType;
    }

    /**
     * Changing the type affects only rows bound afterwards, because nothing here triggers a
     * rebind.
     */
    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    /**
     * A null item returns at once without touching the row's views.
     */
    @Override
    public void onBindItem(r holder, int type, int position, com.albeza.albeza_v2.bean.HisMarketShowListRsBean.DataBean item) {
        if (item == null) return;
        bindHistoryItem(holder, item);
    }
}
